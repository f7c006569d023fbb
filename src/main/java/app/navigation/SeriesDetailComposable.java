/*
 * Draws either the favorites screen or the series detail screen. The kind is fixed by which
 * constructor runs, and only the parameter order tells the two constructors apart. The detail
 * branch reads itemId and is4k from the back-stack entry's argument bundle and passes them with
 * the repository, library view model, settings store and controller to SeriesDetailScreen.
 */
package app.navigation;

import android.os.BaseBundle;

import app.home2.LibraryViewModel;

import c1.n_2;

import data.MovieRepository;

import app.settings.Screens;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;

public final class SeriesDetailComposable implements Function4 {
    public final int kind;
    public final MovieRepository dataSource;
    public final LibraryViewModel viewModel;
    public final SettingsStore settingsStore;
    public final z_2 navController;

    /**
     * Putting the library view model first gives kind 0, the favorites screen.
     */
    public SeriesDetailComposable(LibraryViewModel libraryViewModel, MovieRepository movieRepository, z_2 navController, SettingsStore settingsStore) {
        this.kind = 0;
        this.viewModel = libraryViewModel;
        this.dataSource = movieRepository;
        this.navController = navController;
        this.settingsStore = settingsStore;
    }

    /**
     * Putting the repository first gives kind 1. Any kind other than 0 takes the detail branch.
     */
    public SeriesDetailComposable(MovieRepository movieRepository, LibraryViewModel libraryViewModel, SettingsStore settingsStore, z_2 navController) {
        this.kind = 1;
        this.dataSource = movieRepository;
        this.viewModel = libraryViewModel;
        this.settingsStore = settingsStore;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                s.k scope = (s.k) scopeArg;
                n_2 composer = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter((k7.j_2) entryArg, "it");
                // The back-stack entry is checked but not read, since favorites takes no route
                // arguments.
                Screens.FavoritesScreen(this.viewModel, this.dataSource, this.navController, this.settingsStore, composer, 0);
                return Unit.INSTANCE;
            default:
                s.k scope2 = (s.k) scopeArg;
                k7.j_2 entry = (k7.j_2) entryArg;
                n_2 composer2 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                // The bundle comes from entry.q through a() and may be null, so both reads below
                // guard against it.
                n7.c_2 entryState = entry.q;
                BaseBundle arguments = entryState.a();
                String itemId;
                // A missing argument bundle or id falls back to an empty id
                if (arguments == null || (itemId = arguments.getString("itemId")) == null) {
                    itemId = "";
                }
                // A null bundle gives false, and Bundle.getBoolean also returns false when "is4k" is
                // absent.
                boolean is4k = arguments != null ? arguments.getBoolean("is4k") : false;
                // For example, a bundle holding itemId "42" and no is4k shows the detail for "42"
                // with is4k false. With no bundle at all, the id is empty and is4k is false.
                Screens.SeriesDetailScreen(this.dataSource, this.viewModel, this.settingsStore, itemId, this.navController, is4k, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
