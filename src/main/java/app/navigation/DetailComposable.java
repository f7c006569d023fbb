/*
 * Draws the movies list or the series list for a route, picked by a kind fixed at construction.
 * invoke null-checks the scope and back-stack entry, then calls the chosen Screens function with
 * the composer and a last argument of 0.
 */
package app.navigation;

import c1.n_2;

import app.settings.Screens;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;

/**
 * kind 0 shows MoviesScreen and any other value shows SeriesScreen. Both get the same controller,
 * store and accent colour.
 */
public final class DetailComposable implements Function4 {
    public final int kind;
    public final z_2 navController;
    public final SettingsStore settingsStore;
    public final long accentColor;

    public DetailComposable(z_2 navController, SettingsStore settingsStore, long accentColor, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.settingsStore = settingsStore;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                s.k scope = (s.k) scopeArg;
                n_2 composer = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter((k7.j_2) entryArg, "it");
                // MoviesScreen takes an extra null before the composer that SeriesScreen does not.
                // Each call has to follow its own screen's signature.
                Screens.MoviesScreen(this.navController, this.settingsStore, this.accentColor, null, composer, 0);
                return Unit.INSTANCE;
            default:
                s.k scope2 = (s.k) scopeArg;
                n_2 composer2 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter((k7.j_2) entryArg, "it");
                // Any kind other than 0 ends here. For example, kind 1 from the series route and
                // kind 7 both show SeriesScreen.
                Screens.SeriesScreen(this.navController, this.settingsStore, this.accentColor, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
