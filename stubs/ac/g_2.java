// Stand-in for kotlin.comparisons.compareValues (o) and androidx.navigation.NamedNavArgumentKt.navArgument (A).
package ac;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public static int o(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static k7.f_2 A(String name, Function1 builder) {
        k7.f_2 argument = new k7.f_2(name);
        builder.invoke(argument);
        return argument;
    }
}
