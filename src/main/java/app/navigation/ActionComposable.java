/*
 * Draws one of two navigation destinations from a single Function4 lambda type, picked by kind,
 * which the constructor sets: 0 shows the categories screen and 1 shows the login screen. Both
 * branches null-check the scope and back-stack entry, then pass the shared controller and settings
 * store to Screens.
 */
package app.navigation;

import c1.m_2;
import c1.n_2;
import c1.t_2;

import app.settings.Screens;

import callbacks.NavigationCallback;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;

public final class ActionComposable implements Function4 {
    public final int kind;
    public final z_2 navController;
    public final SettingsStore settingsStore;

    /**
     * Only the parameter order tells the constructors apart: settings store first gives kind 1
     * (login), controller first gives kind 0. Swapping the arguments at a call site quietly
     * changes the screen.
     */
    public ActionComposable(SettingsStore settingsStore, z_2 navController) {
        this.kind = 1;
        this.settingsStore = settingsStore;
        this.navController = navController;
    }

    public ActionComposable(z_2 navController, SettingsStore settingsStore) {
        this.kind = 0;
        this.navController = navController;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        switch (kind) {
            case 0:
                s.k scope = (s.k) scopeArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter((k7.j_2) entryArg, "it");
                Screens.CategoriesScreen(this.navController, this.settingsStore, null, composer, 0);
                return Unit.INSTANCE;
            default:
                s.k scope2 = (s.k) scopeArg;
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter((k7.j_2) entryArg, "it");
                t_2 composerImpl = (t_2) composer;
                boolean changed = composerImpl.h(this.navController);
                Object remembered = composerImpl.Q();
                // A new NavigationCallback is built and handed to n0 only when h reports true for
                // navController or Q returns the m_2.a sentinel. Otherwise the object Q returned
                // goes to LoginScreen unchanged.
                if (changed || remembered == m_2.a) {
                    remembered = new NavigationCallback(this.navController, 8);
                    composerImpl.n0(remembered);
                }
                Screens.LoginScreen(this.settingsStore, (Function0) remembered, composerImpl, 0);
                return Unit.INSTANCE;
        }
    }
}
