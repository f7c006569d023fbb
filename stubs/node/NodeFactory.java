// Stand-in for the Compose node constructor lambda (ComposeUiNode.Constructor).
package node;

public interface NodeFactory {
    runtime.ComposerImpl.Node create();
}
