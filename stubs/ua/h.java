// Stands in for kotlin.text.StringsKt (hands on to it).
package ua;

import kotlin.text.StringsKt;

public final class h {
    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean b0(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
