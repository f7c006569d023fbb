// Stand-in for a ComposeUiNode property setter lambda.
package node;

public interface NodeSetter {
    void set(runtime.ComposerImpl.Node node, Object value);
}
