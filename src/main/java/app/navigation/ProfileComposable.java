/*
 * Draws the settings content for the profile route and gives it a callback built from the library
 * view model, the repository and the logout action. invoke reuses the object returned by Q unless
 * a change check reports true or Q returns the sentinel. The main view model and settings store go
 * straight to SettingsContent.
 */
package app.navigation;

import c1.m_2;
import c1.n_2;
import c1.o_2;
import c1.t_2;

import data.MovieRepository;

import app.home2.MainViewModel;
import app.home2.LibraryViewModel;

import app.settings.SettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;

public final class ProfileComposable implements Function4 {
    public final MainViewModel mainViewModel;
    public final SettingsStore settingsStore;
    public final LibraryViewModel viewModel;
    public final MovieRepository dataSource;
    public final Function0 onLogout;

    public ProfileComposable(MainViewModel mainViewModel, SettingsStore settingsStore, LibraryViewModel libraryViewModel, MovieRepository movieRepository, Function0 logoutAction) {
        this.mainViewModel = mainViewModel;
        this.settingsStore = settingsStore;
        this.viewModel = libraryViewModel;
        this.dataSource = movieRepository;
        this.onLogout = logoutAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        Intrinsics.checkNotNullParameter((s.k) scopeArg, "$this$composable");
        Intrinsics.checkNotNullParameter((k7.j_2) entryArg, "it");
        t_2 composerImpl = (t_2) composer;
        LibraryViewModel libraryViewModel = this.viewModel;
        // The non-short-circuit | makes h run on both the view model and the repository on every
        // call, even when the first already returned true.
        boolean changed = composerImpl.h(libraryViewModel) | composerImpl.h(this.dataSource);
        Function0 logoutAction = this.onLogout;
        // f checks the logout action. Any of the three checks returning true forces a new
        // callback.
        boolean anyChanged = changed | composerImpl.f(logoutAction);
        Object remembered = composerImpl.Q();
        if (anyChanged || remembered == m_2.a) {
            // The new o_2 captures the view model, repository and logout action along with 9, and
            // n0 receives it.
            remembered = new o_2(libraryViewModel, this.dataSource, logoutAction, 9);
            composerImpl.n0(remembered);
        }
        // The last argument is 8 here. The other lambdas in this package pass 0, except the search
        // branch.
        SettingsScreen.SettingsContent(this.mainViewModel, this.settingsStore, (Function0) remembered, composerImpl, 8);
        return Unit.INSTANCE;
    }
}
