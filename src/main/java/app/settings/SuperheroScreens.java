/*
 * Draws the superhero list. It starts the view model's load when the screen appears, then on each
 * recomposition reads the loading flag and the items and hands both to the shared list drawer.
 */
package app.settings;

import app.home2.StartupViewModel;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.RuntimeHelpers;

/** The superhero route: StartupViewModel's list. */
public final class SuperheroScreens {
    public static void SuperheroScreen(z_2 navController, StartupViewModel viewModel, long accentColor, c1.n_2 composer, int changed) {
        c1.t_2 c = (c1.t_2) composer;
        // Loaded again on opening, as the category screens are.
        RuntimeHelpers.launchedEffect(c, "superhero", (Function2) (scope, cont) -> {
            viewModel.start();
            return Unit.INSTANCE;
        });
        boolean loading = (Boolean) Screens.value(viewModel.loadingState, c);
        Object items = Screens.value(viewModel.statusFlow, c);
        // While loading is true the heading carries a loading suffix. The items are passed on
        // either way, so a partial list can show mid-load.
        Screens.list(c, navController, loading ? "Superhelden (lädt…)" : "Superhelden", items);
    }
}
