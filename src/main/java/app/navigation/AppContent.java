/*
 * Wraps the app's navigation host as a Function2 that takes a composer and a change value. The
 * constructor stores a controller, a movie repository, a settings store, a logout action and
 * twelve view models. invoke forwards all of them, in a fixed order, to AppNavigation.AppNavHost
 * together with the composer. No state changes after construction, so every call hands AppNavHost
 * the same objects.
 */
package app.navigation;

import c1.n_2;
import c1.u_2;

import data.MovieRepository;

import app.home2.DateViewModel;
import app.home2.FilterViewModel;
import app.home2.LibraryViewModel;
import app.home2.MainViewModel;
import app.home2.SearchViewModel;
import app.home2.StartupViewModel;
import app.home2.HomeChristmasViewModel;
import app.home2.HomeAnimeViewModel;
import app.home2.HomeHorrorViewModel;
import app.home2.HomeKidsViewModel;
import app.home2.HomeMagicViewModel;
import app.home2.NewsFeedViewModel;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import settings.SettingsStore;

import ui.AppNavigation;

public final class AppContent implements Function2 {
    public final z_2 navController;
    public final MovieRepository dataSource;
    public final LibraryViewModel viewModel;
    public final DateViewModel dateViewModel;
    public final NewsFeedViewModel newsFeedViewModel;
    public final FilterViewModel filterViewModel;
    public final SearchViewModel searchViewModel;
    public final HomeChristmasViewModel christmasViewModel;
    public final HomeKidsViewModel kidsViewModel;
    public final StartupViewModel superheroViewModel;
    public final HomeMagicViewModel magicViewModel;
    public final MainViewModel mainViewModel;
    public final SettingsStore settingsStore;
    public final HomeAnimeViewModel animeViewModel;
    public final HomeHorrorViewModel horrorViewModel;
    public final Function0 onLogout;

    /**
     * Each argument is stored exactly as given, with no null checks, so a null argument reaches
     * AppNavHost unchanged. The repository is stored as dataSource and the library view model as
     * viewModel, and every later call uses those field names.
     */
    public AppContent(z_2 navController, MovieRepository movieRepository, LibraryViewModel libraryViewModel, DateViewModel dateViewModel, NewsFeedViewModel newsFeedViewModel, FilterViewModel filterViewModel, SearchViewModel searchViewModel, HomeChristmasViewModel homeChristmasViewModel, HomeKidsViewModel homeKidsViewModel, StartupViewModel homeSuperheroViewModel, HomeMagicViewModel homeMagicViewModel, MainViewModel mainViewModel, SettingsStore settingsStore, HomeAnimeViewModel homeAnimeViewModel, HomeHorrorViewModel homeHorrorViewModel, Function0 logoutAction, int flags) {
        this.navController = navController;
        this.dataSource = movieRepository;
        this.viewModel = libraryViewModel;
        this.dateViewModel = dateViewModel;
        this.newsFeedViewModel = newsFeedViewModel;
        this.filterViewModel = filterViewModel;
        this.searchViewModel = searchViewModel;
        this.christmasViewModel = homeChristmasViewModel;
        this.kidsViewModel = homeKidsViewModel;
        this.superheroViewModel = homeSuperheroViewModel;
        this.magicViewModel = homeMagicViewModel;
        this.mainViewModel = mainViewModel;
        this.settingsStore = settingsStore;
        this.animeViewModel = homeAnimeViewModel;
        this.horrorViewModel = homeHorrorViewModel;
        this.onLogout = logoutAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        // The flags handed to AppNavHost come from u_2.J applied to a fixed constant.
        int changedFlags = u_2.J(1227100673);
        // The argument order must follow AppNavHost's signature: controller, repository, the view
        // models with the settings store placed between main and anime, then the logout action,
        // composer and flags. Several of these parameters share no type checks beyond their
        // classes, so any reordering has to be matched on both sides.
        AppNavigation.AppNavHost(this.navController, this.dataSource, this.viewModel, this.dateViewModel, this.newsFeedViewModel, this.filterViewModel, this.searchViewModel, this.christmasViewModel, this.kidsViewModel, this.superheroViewModel, this.magicViewModel, this.mainViewModel, this.settingsStore, this.animeViewModel, this.horrorViewModel, this.onLogout, composer, changedFlags);
        // The Function2 contract needs an Object result. Unit is returned because the useful work
        // is the AppNavHost call.
        return Unit.INSTANCE;
    }
}
