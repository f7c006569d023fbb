/*
 * kind is not stored, so every instance sets the argument the same way: type string, never null.
 */
package t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation argument builders of the detail and genre routes: kind 27 genreId, 28 genreName and
 * 29 itemId. Each is a required string (server ids are strings, not numbers).
 */
public final class z1_2 implements Function1 {
    public z1_2(int kind) {
    }

    @Override
    public final Object invoke(Object argument) {
        k7.f_2 builder = (k7.f_2) argument;
        builder.type = "string";
        builder.nullable = false;
        return Unit.INSTANCE;
    }
}
