// Stand-in for androidx.navigation.NavBackStackEntry: q holds the arguments.
package k7;

import android.os.Bundle;

public final class j_2 {
    public final String id;
    public final String route;
    public final n7.c_2 q;

    public j_2(String id, String route, Bundle arguments) {
        this.id = id;
        this.route = route;
        this.q = new n7.c_2(arguments);
    }
}
