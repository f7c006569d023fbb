package viewmodel;

/** One view model class and the function that creates it from CreationExtras. */
public final class ViewModelInitializer {
    public final ma.e_2 clazz;
    public final la.c_2 initializer;

    public ViewModelInitializer(ma.e_2 clazz, la.c_2 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
