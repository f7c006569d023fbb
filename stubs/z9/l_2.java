// Stands in for kotlin.collections.CollectionsKt (joinToString, toMutableList).
package z9;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    /** joinToString; a null prefix or postfix means the default "" (mask bits as in the call). */
    public static String K(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Function1 transform, int mask) {
        // The mask is ignored, so a null separator is passed on rather than replaced by the
        // default ", " as CollectionsKt's masked call would do.
        return kotlin.collections.CollectionsKt.joinToString(elements, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }

    public static ArrayList a0(Collection elements) {
        return new ArrayList(elements);
    }
}
