/*
 * Registers every destination of the app with a NavHost builder. invoke receives the builder and,
 * for each route string, creates a screen lambda from the values captured at construction. Where
 * one class serves several screens, a kind argument or the constructor used picks the screen.
 * Routes with path or query placeholders also get a list of named argument entries, built just
 * before their registration. Nothing changes after construction, so repeated invokes register the
 * same routes with the same objects.
 */
package app.navigation;

import data.MovieRepository;

import app.home2.LibraryViewModel;
import app.home2.FilterViewModel;
import app.home2.MainViewModel;
import app.home2.SearchViewModel;
import app.home2.StartupViewModel;
import app.home2.HomeChristmasViewModel;
import app.home2.HomeAnimeViewModel;
import app.home2.HomeHorrorViewModel;
import app.home2.HomeKidsViewModel;
import app.home2.HomeMagicViewModel;
import app.home2.NewsFeedViewModel;

import app.settings.GenreResultsComposable;
import app.settings.HomeContent;
import app.settings.NavArgumentBuilder;
import app.settings.ProviderComposable;

import java.util.List;

import k7.x_2;
import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;

import t.z1_2;

/**
 * Builds the whole graph with one e0 call per route, passing a route string, an argument list or
 * null, a wrapped screen lambda and a final int. Every screen shares one controller and one
 * accent colour.
 */
public final class AppNavGraph implements Function1 {
    public final MovieRepository dataSource;
    public final LibraryViewModel viewModel;
    public final z_2 navController;
    public final SettingsStore settingsStore;
    /**
     * Passed unchanged to every lambda that accepts an accent colour. The favorites, categories,
     * login, profile and series-detail lambdas do not take one.
     */
    public final long accentColor;
    public final FilterViewModel filterViewModel;
    public final NewsFeedViewModel newsFeedViewModel;
    public final SearchViewModel searchViewModel;
    public final MainViewModel mainViewModel;
    public final Function0 onLogout;
    public final HomeChristmasViewModel christmasViewModel;
    public final HomeAnimeViewModel animeViewModel;
    public final HomeKidsViewModel kidsViewModel;
    public final StartupViewModel superheroViewModel;
    public final HomeMagicViewModel magicViewModel;
    public final HomeHorrorViewModel horrorViewModel;

    public AppNavGraph(MovieRepository movieRepository, LibraryViewModel libraryViewModel, z_2 navController, SettingsStore settingsStore, long accentColor, FilterViewModel filterViewModel, NewsFeedViewModel newsFeedViewModel, SearchViewModel searchViewModel, MainViewModel mainViewModel, Function0 logoutAction, HomeChristmasViewModel homeChristmasViewModel, HomeAnimeViewModel homeAnimeViewModel, HomeKidsViewModel homeKidsViewModel, StartupViewModel homeSuperheroViewModel, HomeMagicViewModel homeMagicViewModel, HomeHorrorViewModel homeHorrorViewModel) {
        this.dataSource = movieRepository;
        this.viewModel = libraryViewModel;
        this.navController = navController;
        this.settingsStore = settingsStore;
        this.accentColor = accentColor;
        this.filterViewModel = filterViewModel;
        this.newsFeedViewModel = newsFeedViewModel;
        this.searchViewModel = searchViewModel;
        this.mainViewModel = mainViewModel;
        this.onLogout = logoutAction;
        this.christmasViewModel = homeChristmasViewModel;
        this.animeViewModel = homeAnimeViewModel;
        this.kidsViewModel = homeKidsViewModel;
        this.superheroViewModel = homeSuperheroViewModel;
        this.magicViewModel = homeMagicViewModel;
        this.horrorViewModel = homeHorrorViewModel;
    }

    @Override
    public final Object invoke(Object builderArg) {
        x_2 builder = (x_2) builderArg;
        // Throws before any route is added if the builder is null.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        // Routes without placeholders pass null as the argument list and 254 as the last value.
        // Routes with placeholders pass their argument list and 252.
        a.a_2.e0(builder, "home", null, new k1.g_2(-1066589848, new HomeContent(this.dataSource, this.viewModel, this.navController, this.settingsStore, this.accentColor), true), 254);
        // ScreenComposable kind 0 is the news screen paired with the filter view model. The
        // news_feed route below uses kind 1 with the news feed view model.
        a.a_2.e0(builder, "news", null, new k1.g_2(-1179889583, new ScreenComposable(this.navController, this.settingsStore, this.accentColor, this.filterViewModel, 0), true), 254);
        // DetailComposable kind 0 shows the movies list and kind 1 the series list.
        a.a_2.e0(builder, "movies", null, new k1.g_2(1461140208, new DetailComposable(this.navController, this.settingsStore, this.accentColor, 0), true), 254);
        a.a_2.e0(builder, "series", null, new k1.g_2(-192797297, new DetailComposable(this.navController, this.settingsStore, this.accentColor, 1), true), 254);
        // The library-view-model-first constructor gives kind 0, FavoritesScreen. The
        // series_detail route uses the repository-first constructor, which gives the detail
        // screen.
        a.a_2.e0(builder, "favorites", null, new k1.g_2(-1846734802, new SeriesDetailComposable(this.viewModel, this.dataSource, this.navController, this.settingsStore), true), 254);
        // The controller goes first here for categories. The login route below puts the settings
        // store first to get the login screen.
        a.a_2.e0(builder, "categories", null, new k1.g_2(794294989, new ActionComposable(this.navController, this.settingsStore), true), 254);
        a.a_2.e0(builder, "news_feed", null, new k1.g_2(-859642516, new ScreenComposable(this.navController, this.settingsStore, this.accentColor, this.newsFeedViewModel, 1), true), 254);
        // The three-argument MediaListComposable constructor sets kind 6, which reaches
        // SearchScreen.
        a.a_2.e0(builder, "search", null, new k1.g_2(1781387275, new MediaListComposable(this.navController, this.accentColor, this.searchViewModel), true), 254);
        a.a_2.e0(builder, "login", null, new k1.g_2(127449770, new ActionComposable(this.settingsStore, this.navController), true), 254);
        a.a_2.e0(builder, "profile", null, new k1.g_2(-1526487735, new ProfileComposable(this.mainViewModel, this.settingsStore, this.viewModel, this.dataSource, this.onLogout), true), 254);
        // Each entry pairs a placeholder name with a z1_2 or NavArgumentBuilder instance through
        // ac.g_2.A. Single entries are wrapped by w0.a_2.k, and several entries by z9.k.c over an
        // array.
        List movieDetailArguments = w0.a_2.k(ac.g_2.A("itemId", new z1_2(29)));
        // The name itemId must match the key read by ScreenComposable's detail branch. With any
        // other name the detail screen receives an empty id.
        a.a_2.e0(builder, "movie_detail/{itemId}", movieDetailArguments, new k1.g_2(485929181, new ScreenComposable(this.dataSource, this.viewModel, this.navController, this.accentColor), true), 252);
        List seriesDetailArguments = z9.k.c(new k7.f_2[]{ac.g_2.A("itemId", new NavArgumentBuilder(5)), ac.g_2.A("is4k", new NavArgumentBuilder(6))});
        // Both itemId and is4k must match the keys SeriesDetailComposable reads. A missing is4k
        // reads there as false.
        a.a_2.e0(builder, "series_detail/{itemId}/{is4k}", seriesDetailArguments, new k1.g_2(-1168008324, new SeriesDetailComposable(this.dataSource, this.viewModel, this.settingsStore, this.navController), true), 252);
        // The provider routes use ProviderComposable kinds 2, 3, 4, 5 and 0. Kind 1 serves the
        // actor_detail route at the end.
        a.a_2.e0(builder, "provider/netflix", null, new k1.g_2(1473021467, new ProviderComposable(this.viewModel, this.navController, this.accentColor, 2), true), 254);
        a.a_2.e0(builder, "provider/disneyplus", null, new k1.g_2(-180916038, new ProviderComposable(this.viewModel, this.navController, this.accentColor, 3), true), 254);
        a.a_2.e0(builder, "provider/appletv", null, new k1.g_2(-1834853543, new ProviderComposable(this.viewModel, this.navController, this.accentColor, 4), true), 254);
        a.a_2.e0(builder, "provider/amazonvideo", null, new k1.g_2(806176248, new ProviderComposable(this.viewModel, this.navController, this.accentColor, 5), true), 254);
        a.a_2.e0(builder, "provider/sky", null, new k1.g_2(-847761257, new ProviderComposable(this.viewModel, this.navController, this.accentColor, 0), true), 254);
        // The kinds 0 to 5 here follow the switch order in MediaListComposable, each paired with
        // the view model type its branch casts to.
        a.a_2.e0(builder, "christmas", null, new k1.g_2(1793268534, new MediaListComposable(this.navController, this.christmasViewModel, this.accentColor, 0), true), 254);
        a.a_2.e0(builder, "anime_screen", null, new k1.g_2(139331029, new MediaListComposable(this.navController, this.animeViewModel, this.accentColor, 1), true), 254);
        a.a_2.e0(builder, "kids", null, new k1.g_2(-1514606476, new MediaListComposable(this.navController, this.kidsViewModel, this.accentColor, 2), true), 254);
        a.a_2.e0(builder, "superhero", null, new k1.g_2(753474078, new MediaListComposable(this.navController, this.superheroViewModel, this.accentColor, 3), true), 254);
        a.a_2.e0(builder, "magic", null, new k1.g_2(-900463427, new MediaListComposable(this.navController, this.magicViewModel, this.accentColor, 4), true), 254);
        a.a_2.e0(builder, "horror", null, new k1.g_2(1740566364, new MediaListComposable(this.navController, this.horrorViewModel, this.accentColor, 5), true), 254);
        // The genre route combines two path placeholders with two query parameters, filter and
        // year, and each of the four names has an entry in this list.
        List genreArguments = z9.k.c(new k7.f_2[]{ac.g_2.A("genreId", new z1_2(27)), ac.g_2.A("genreName", new z1_2(28)), ac.g_2.A("filter", new NavArgumentBuilder(0)), ac.g_2.A("year", new NavArgumentBuilder(1))});
        a.a_2.e0(builder, "genre_results/{genreId}/{genreName}?filter={filter}&year={year}", genreArguments, new k1.g_2(86628859, new GenreResultsComposable(this.navController, this.accentColor), true), 252);
        List actorArguments = w0.a_2.k(ac.g_2.A("actorName", new NavArgumentBuilder(2)));
        // The actor detail screen comes from ProviderComposable kind 1, not from a class of its
        // own.
        a.a_2.e0(builder, "actor_detail/{actorName}", actorArguments, new k1.g_2(-1567308646, new ProviderComposable(this.viewModel, this.navController, this.accentColor, 1), true), 252);
        return Unit.INSTANCE;
    }
}
