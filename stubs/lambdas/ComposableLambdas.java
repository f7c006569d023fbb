// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
package lambdas;

public final class ComposableLambdas {
    /**
     * This makes a new object on every call and never reads composer, whereas Compose remembers
     * one lambda object in the composition and updates its block.
     */
    public static k1.g_2 rememberComposableLambda(int key, Object block, runtime.Composer composer) {
        return new k1.g_2(key, block, true);
    }
}
