// Stand-in for the Compose node initializer lambda run on every node.
package node;

public interface NodeInitializer {
    void init(runtime.ComposerImpl.Node node);
}
