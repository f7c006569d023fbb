// Stand-in for androidx.navigation.internal.NavBackStackEntryImpl: a() gives the arguments.
package n7;

import android.os.Bundle;

public final class c_2 {
    private final Bundle arguments;

    public c_2(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle a() {
        return arguments;
    }
}
