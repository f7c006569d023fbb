/*
 * Passes "home" as the destination and "login" as the entry to leave. MainActivity's logout route
 * uses the same pair reversed.
 */
package callbacks;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 8 runs after a successful login: it opens "home" and drops the login entry, so back does
 * not return to the login form.
 */
public final class NavigationCallback implements Function0 {
    public final z_2 navController;

    public NavigationCallback(z_2 navController, int kind) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        navController.navigate("home", "login");
        return Unit.INSTANCE;
    }
}
