/*
 * Holds an ma.e_2 and an untyped Function1, both fixed at construction and read through public
 * fields.
 */
package viewmodel;

import kotlin.jvm.functions.Function1;

/** One view model class and the function that creates it from CreationExtras. */
public final class ViewModelInitializer {
    public final ma.e_2 clazz;
    public final Function1 initializer;

    public ViewModelInitializer(ma.e_2 clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
