// Stand-in for androidx.compose.foundation.lazy.LazyColumn: every item is composed, in a vertical layout.
package lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyLists {
    /**
     * The column here does not scroll, and state, contentPadding and arrangement go unused,
     * whereas Compose's LazyColumn scrolls and applies each of them.
     */
    public static void lazyColumn(ui.Modifier modifier, Object state, Object contentPadding, layout.SpacedArrangement arrangement, Object alignment,
                                  Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content, runtime.Composer composer, int changed, int defaults) {
        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
        d0.i_2 scope = new d0.i_2();
        content.invoke(scope);
        impl.column(() -> {
            for (int i = 0; i < scope.contents.size(); i++) {
                Object key = scope.keys.get(i);
                impl.startReplaceGroup(key == null ? i : key.hashCode());
                ((Function3) scope.contents.get(i)).invoke(scope, impl, 0);
                impl.end(false);
            }
        });
    }
}
