// Stand-in for androidx.compose.runtime.DisposableEffectScope (minified name).
package c1;

/**
 * This stub is an empty class, while Compose's DisposableEffectScope offers onDispose to build the
 * result.
 */
public final class m0_2 {
}
