/*
 * Shared pieces for the settings screens: three composable lambdas kept in static fields, the
 * screen header with its optional back row, and two helpers for writing preferences. put and edit
 * work as a pair. put builds a transform that stores one key, and edit runs that transform against
 * the DataStore for the store's context.
 */
package app.settings;

import app.home2.ScreenState;

import components.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import settings.SettingsDataStore;
import settings.SettingsStore;

public final class SettingsComposables {
    /**
     * Both spacers draw the same empty text. Only the key numbers passed with them, -1 and -2,
     * tell them apart.
     */
    public static final k1.g_2 playerSpacer = new k1.g_2(-1, (Function3) (scope, composer, changed) -> spacer(composer), false);
    public static final k1.g_2 sectionSpacer = new k1.g_2(-2, (Function3) (scope, composer, changed) -> spacer(composer), false);
    public static final k1.g_2 confirmTitle = new k1.g_2(-3, (Function2) (composer, changed) -> {
        ((runtime.ComposerImpl) composer).text("Abmelden");
        return Unit.INSTANCE;
    }, false);

    private static Object spacer(Object composer) {
        ((runtime.ComposerImpl) composer).text("");
        return Unit.INSTANCE;
    }

    /** A screen with a title and a way back; the back row works only when enabled. */
    public static void SettingsScreen(SettingsViewModel viewModel, ScreenState uiState, SettingsStore prefs, String title, k7.z_2 navController,
                                      boolean isEnabled, c1.n_2 composer, int changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.text(title);
        if (isEnabled) {
            // Pressing pops one entry from navController's back stack and ignores whether anything
            // was popped.
            c.button("Zur\u00fcck", () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            });
        }
    }

    /** Launches one edit of the settings store in scope; transform gets the preferences to change. */
    public static void edit(Object scope, SettingsStore prefs, Function2 transform) {
        // The DataStore is looked up from prefs.context on every call rather than held. The
        // lambda's continuation is passed on unchanged to the edit call.
        xa.a0_2.u(scope, null, null, (Function2) (s, cont) -> n3.g_2.q(SettingsDataStore.get(prefs.context), transform, (ca.c_2) cont), 3);
    }

    public static Function2 put(p4.c_2 key, Object value) {
        // The returned transform captures key and value, so one transform can be reused for
        // repeated writes of the same pair. It always returns Unit.
        return (preferences, cont) -> {
            ((p4.a_2) preferences).e(key, value);
            return Unit.INSTANCE;
        };
    }
}
