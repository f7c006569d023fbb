// Stands in for kotlin.collections.ArraysKt (asList / listOf(array)).
package z9;

import java.util.List;

public final class k {
    public static List c(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
