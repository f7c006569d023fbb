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

/**
 * Wraps the AppNavHost call as a Function2 over the composer and an int.
 */
public final class AppContent implements Function2 {
    public final z_2 navController;
    public final MovieRepository dataSource;
    public final LibraryViewModel viewModel;
    public final DateViewModel state;
    public final NewsFeedViewModel screenFlow;
    public final FilterViewModel favorites;
    public final SearchViewModel profileState;
    public final HomeChristmasViewModel storeOwner;
    public final HomeKidsViewModel settings;
    public final StartupViewModel filterState;
    public final HomeMagicViewModel listState;
    public final MainViewModel navigator;
    public final SettingsStore repository;
    public final HomeAnimeViewModel detailState;
    public final HomeHorrorViewModel searchState;
    public final Function0 onLogout;

    /**
     * flags is accepted but never stored or read.
     */
    public AppContent(z_2 navController, MovieRepository movieRepository, LibraryViewModel libraryViewModel, DateViewModel dateViewModel, NewsFeedViewModel newsFeedViewModel, FilterViewModel filterViewModel, SearchViewModel searchViewModel, HomeChristmasViewModel homeChristmasViewModel, HomeKidsViewModel homeKidsViewModel, StartupViewModel homeSuperheroViewModel, HomeMagicViewModel homeMagicViewModel, MainViewModel mainViewModel, SettingsStore settingsStore, HomeAnimeViewModel homeAnimeViewModel, HomeHorrorViewModel homeHorrorViewModel, Function0 logoutAction, int flags) {
        this.navController = navController;
        this.dataSource = movieRepository;
        this.viewModel = libraryViewModel;
        this.state = dateViewModel;
        this.screenFlow = newsFeedViewModel;
        this.favorites = filterViewModel;
        this.profileState = searchViewModel;
        this.storeOwner = homeChristmasViewModel;
        this.settings = homeKidsViewModel;
        this.filterState = homeSuperheroViewModel;
        this.listState = homeMagicViewModel;
        this.navigator = mainViewModel;
        this.repository = settingsStore;
        this.detailState = homeAnimeViewModel;
        this.searchState = homeHorrorViewModel;
        this.onLogout = logoutAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changedArg).getClass();
        // AppNavHost gets flags from u_2.J with a fixed int, not from changedArg or the
        // constructor's flags.
        int changedFlags = u_2.J(1227100673);
        // Arguments are matched by position. favorites holds the FilterViewModel and detailState
        // the HomeAnimeViewModel, so match them by type, not name.
        AppNavigation.AppNavHost(this.navController, this.dataSource, this.viewModel, this.state, this.screenFlow, this.favorites, this.profileState, this.storeOwner, this.settings, this.filterState, this.listState, this.navigator, this.repository, this.detailState, this.searchState, this.onLogout, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
