// Stands in for kotlin.collections.SetsKt.setOf(one) and androidx.savedstate's missing-key error.
package w0;

import java.util.Set;

public final class c_2 {
    public static Set q(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static void n(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
