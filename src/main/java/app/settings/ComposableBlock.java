/*
 * Captures the six arguments of a SettingsComposables.SettingsScreen call so the screen can be
 * drawn later by calling invoke with just a c1.n_2 composer. Nothing is computed: each call
 * forwards the stored values unchanged.
 */
package app.settings;

import app.home2.ScreenState;

import components.SettingsViewModel;

import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    /**
     * Picks the branch in invoke. Case 0 and the default make the same call, so every kind value
     * has the same effect.
     */
    public final int kind;
    public final SettingsViewModel viewModel;
    public final ScreenState uiState;
    public final settings.SettingsStore prefs;
    public final String title;
    public final k7.z_2 navController;
    public final boolean isEnabled;

    public ComposableBlock(SettingsViewModel viewModel, ScreenState uiState, settings.SettingsStore prefs, String title, k7.z_2 navController, boolean isEnabled, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.prefs = prefs;
        this.title = title;
        this.navController = navController;
        this.isEnabled = isEnabled;
    }

    /**
     * The Integer argument is unboxed and then ignored. The flag value forwarded is always the
     * constant 1 passed through c1.u_2.J, not the caller's value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    c1.n_2 composer = (c1.n_2) obj;
                    ((Integer) obj2).intValue();
                    SettingsComposables.SettingsScreen(this.viewModel, this.uiState, this.prefs, this.title, this.navController, this.isEnabled, composer, c1.u_2.J(1));
                    break;
                }
            default:
                {
                    c1.n_2 composer = (c1.n_2) obj;
                    ((Integer) obj2).intValue();
                    SettingsComposables.SettingsScreen(this.viewModel, this.uiState, this.prefs, this.title, this.navController, this.isEnabled, composer, c1.u_2.J(1));
                    break;
                }
        }
        return y9.a0_2.a;
    }
}
