// Stand-in for small Compose/Kotlin helpers merged by the compiler (node key hash plus init, string concat).
package compat;

public final class ComposeHelpers {
    public static void setKeyHashAndInit(int hash, runtime.Composer composer, node.NodeSetter setKeyHash, runtime.Composer initComposer, node.NodeInitializer initialize) {
        runtime.RuntimeHelpers.setNodeKeyHash(composer, hash, setKeyHash);
        runtime.RuntimeHelpers.initNode(initComposer, initialize);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
