// Stand-in for androidx.navigation.NavBackStackEntryState: one saved back-stack entry.
package k7;

import android.os.Bundle;

public final class k {
    public final String id;
    public final String route;
    public final Bundle arguments;

    public k(Bundle state) {
        this.id = state.getString("nav-entry-state:id");
        this.route = state.getString("nav-entry-state:route");
        this.arguments = state.getBundle("nav-entry-state:args");
    }

    /**
     * Saves no per-entry saved state here, unlike NavBackStackEntryState, which keeps one.
     */
    public static Bundle save(j_2 entry) {
        Bundle state = new Bundle();
        state.putString("nav-entry-state:id", entry.id);
        state.putString("nav-entry-state:route", entry.route);
        state.putBundle("nav-entry-state:args", entry.q.a());
        return state;
    }
}
