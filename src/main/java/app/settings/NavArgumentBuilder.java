/*
 * Sets up one navigation argument according to kind. Kinds below 2 become nullable, kind 6 becomes
 * a bool that defaults to false, and any other kind is left as it came.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation argument builders: kinds 0 and 1 (genre filter and year) are optional strings that
 * default to null, 2 (actorName) and 5 (itemId) required strings, 6 (is4k) a boolean that defaults
 * to false.
 */
public final class NavArgumentBuilder implements Function1 {
    public final int kind;

    public NavArgumentBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        k7.f_2 argument = (k7.f_2) obj;
        // Kinds 0 and 1 both take this branch, while kinds 2 to 5 pass through unchanged.
        if (kind < 2) {
            argument.nullable = true;
        } else if (kind == 6) {
            argument.type = "bool";
            argument.defaultValue = Boolean.FALSE;
        }
        return Unit.INSTANCE;
    }
}
