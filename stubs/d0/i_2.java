// Stand-in for androidx.compose.foundation.lazy.LazyListScope (minified name): p adds an item; all items are composed.
package d0;

import java.util.ArrayList;

public final class i_2 {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> contents = new ArrayList<>();

    public static void p(i_2 scope, Object key, Object content, int flags) {
        scope.keys.add(key);
        scope.contents.add(content);
    }
}
