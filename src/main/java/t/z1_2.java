package t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation argument builders of the detail and genre routes: kind 27 genreId, 28 genreName and
 * 29 itemId. Each is a required string (server ids are strings, not numbers).
 */
public final class z1_2 implements Function1 {
    public final int kind;

    public z1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        k7.f_2 argument = (k7.f_2) obj;
        switch (kind) {
            case 27:
            case 28:
            case 29:
                argument.type = "string";
                argument.nullable = false;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no argument builder of kind " + kind);
        }
    }
}
