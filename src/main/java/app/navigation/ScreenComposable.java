/*
 * Draws the news screen, the news feed or a movie detail screen from one Function4 lambda type,
 * picked by kind. store and viewModel are held as Object and ViewModel, and invoke casts them to
 * what the chosen branch needs. The detail branch also reads an itemId from the back-stack entry's
 * argument bundle before calling MovieDetailScreen.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModel;

import app.home2.FilterViewModel;
import app.home2.LibraryViewModel;
import app.home2.NewsFeedViewModel;

import app.settings.Screens;

import c1.n_2;

import data.MovieRepository;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;

public final class ScreenComposable implements Function4 {
    public final int kind;
    public final z_2 navController;
    /**
     * Holds a SettingsStore for kinds 0 and 1 and a MovieRepository for the detail kind. The
     * constructor used decides which one it holds, and the cast in invoke throws
     * ClassCastException if it does not match kind.
     */
    public final Object store;
    public final long accentColor;
    public final ViewModel viewModel;

    /**
     * Always sets kind 2, the detail branch, so store holds a MovieRepository rather than a
     * SettingsStore.
     */
    public ScreenComposable(MovieRepository movieRepository, LibraryViewModel libraryViewModel, z_2 navController, long accentColor) {
        this.kind = 2;
        this.store = movieRepository;
        this.viewModel = libraryViewModel;
        this.navController = navController;
        this.accentColor = accentColor;
    }

    /**
     * Used for kind 0, the news screen with a FilterViewModel, and kind 1, the news feed with a
     * NewsFeedViewModel. Any other kind would send the SettingsStore into the MovieRepository cast
     * and throw.
     */
    public ScreenComposable(z_2 navController, SettingsStore settingsStore, long accentColor, ViewModel viewModel, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.store = settingsStore;
        this.accentColor = accentColor;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                s.k scope = (s.k) scopeArg;
                k7.j_2 entry = (k7.j_2) entryArg;
                n_2 composer = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                Screens.NewsScreen(this.navController, (SettingsStore) this.store, this.accentColor, (FilterViewModel) this.viewModel, composer, 0);
                return Unit.INSTANCE;
            case 1:
                s.k scope2 = (s.k) scopeArg;
                k7.j_2 entry2 = (k7.j_2) entryArg;
                n_2 composer2 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope2, "$this$composable");
                Intrinsics.checkNotNullParameter(entry2, "it");
                Screens.NewsFeedScreen(this.navController, (SettingsStore) this.store, this.accentColor, (NewsFeedViewModel) this.viewModel, composer2, 0);
                return Unit.INSTANCE;
            default:
                s.k scope3 = (s.k) scopeArg;
                k7.j_2 entry3 = (k7.j_2) entryArg;
                n_2 composer3 = (n_2) composerArg;
                Intrinsics.checkNotNullParameter(scope3, "$this$composable");
                Intrinsics.checkNotNullParameter(entry3, "backStackEntry");
                // The bundle comes from the entry's q field through a(), and it can be null, which
                // the check below handles.
                n7.c_2 entryState = entry3.q;
                BaseBundle arguments = entryState.a();
                String itemId;
                // A missing argument bundle or id falls back to an empty id
                if (arguments == null || (itemId = arguments.getString("itemId")) == null) {
                    itemId = "";
                }
                // For example, a bundle with itemId "550" passes "550" here, while no bundle
                // passes an empty string. The repository and view model come before the id and the
                // controller after it.
                Screens.MovieDetailScreen((MovieRepository) this.store, (LibraryViewModel) this.viewModel, itemId, this.navController, this.accentColor, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
