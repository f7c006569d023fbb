// Stand-in for androidx.compose.runtime.RecomposeScopeImpl.
package runtime;

import kotlin.jvm.functions.Function2;

/**
 * Holds only a public block, while Compose's RecomposeScopeImpl also tracks invalidation and
 * offers invalidate.
 */
public final class RecomposeScopeImpl {
    public Function2 block;
}
