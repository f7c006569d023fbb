/*
 * Holds the view model, settings store, logout callback and change flags captured from one
 * SettingsContent call, and replays exactly that call when invoked with a composer.
 */
package app.settings;

import app.home2.MainViewModel;

import settings.SettingsStore;

import kotlin.jvm.functions.Function2;

/** Recomposes SettingsContent with the arguments of its last call. */
public final class SettingsContentRestart implements Function2 {
    public final MainViewModel viewModel;
    public final SettingsStore prefs;
    public final kotlin.jvm.functions.Function0 onLogout;
    public final int changed;

    public SettingsContentRestart(MainViewModel viewModel, SettingsStore prefs, kotlin.jvm.functions.Function0 onLogout, int changed, int kind) {
        this.viewModel = viewModel;
        this.prefs = prefs;
        this.onLogout = onLogout;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The lowest bit of changed is forced on before the call, and the force argument is not
        // read.
        SettingsScreen.SettingsContent(viewModel, prefs, onLogout, (runtime.Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
