// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and setters.
package node;

import runtime.ComposerImpl;

public final class NodeSetters {
    public static final NodeFactory constructor = () -> new ComposerImpl.Node(ComposerImpl.COLUMN);
    /**
     * Only row or column is kept from the policy, whereas Compose measures the node with the
     * policy itself.
     */
    public static final NodeSetter setMeasurePolicy = (node, policy) -> node.kind = policy instanceof layout.RowMeasurePolicy ? ComposerImpl.ROW : ComposerImpl.COLUMN;
    public static final NodeSetter setModifier = (node, modifier) -> node.modifier = (ui.Modifier) modifier;
    // The locals, the key hash and the initializer carry nothing the Android views need.
    public static final NodeSetter setLocals = (node, locals) -> { };
    public static final NodeSetter setKeyHash = (node, hash) -> { };
    public static final NodeInitializer initialize = node -> { };
}
