/*
 * Reads the stored user id and starts a refresh of that user's library when the id changes. It
 * then lays out a column: the title, an optional error text, two rows of navigation buttons and
 * eight titled item rows. The label/route arrays and the rows array are flat pairs read two at a
 * time, so each must keep an even length with the label first. Library rows come from the view
 * model's flows and provider rows from its paged sources, all read before the column is built.
 */
package app.settings;

import app.home2.LibraryViewModel;

import data.MovieRepository;

import k7.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import runtime.RuntimeHelpers;

import settings.SettingsStore;

/**
 * The "home" route: links to the other routes, then the library rows (continue watching, recent,
 * favourites) and the five provider rows. Opening it refreshes the stored user's library.
 */
public final class HomeContent implements Function4 {
    /**
     * Each even index is a button label and the next index its route. An odd length would make
     * links read past the end at i + 1.
     */
    static final String[] LINKS = {"Filme", "movies", "Serien", "series", "Favoriten", "favorites", "Kategorien", "categories", "Neuigkeiten", "news", "Feed", "news_feed", "Suche", "search", "Profil", "profile"};
    static final String[] CATEGORY_LINKS = {"Weihnachten", "christmas", "Anime", "anime_screen", "Kinder", "kids", "Superhelden", "superhero", "Magie", "magic", "Horror", "horror", "Netflix", "provider/netflix", "Disney+", "provider/disneyplus", "Apple TV+", "provider/appletv", "Amazon Prime Video", "provider/amazonvideo", "Sky", "provider/sky"};

    public final LibraryViewModel viewModel;
    public final z_2 navController;
    public final SettingsStore settingsStore;

    /**
     * movieRepository and accentColor are accepted but not stored.
     */
    public HomeContent(MovieRepository movieRepository, LibraryViewModel libraryViewModel, z_2 navController, SettingsStore settingsStore, long accentColor) {
        this.viewModel = libraryViewModel;
        this.navController = navController;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        c1.t_2 c = (c1.t_2) composerArg;
        LibraryViewModel vm = this.viewModel;
        z_2 nav = this.navController;
        String userId = Screens.userId(c, this.settingsStore);
        // The effect is keyed on userId, and an empty id skips the refresh.
        RuntimeHelpers.launchedEffect(c, userId, (Function2) (scope, cont) -> {
            if (!userId.isEmpty()) {
                vm.refreshUser(false, userId);
            }
            return Unit.INSTANCE;
        });
        Object error = Screens.value(vm.errorFlow, c);
        // Each title sits at an even index with its items at the next; the loop below relies on
        // that pairing.
        Object[] rows = {
            "Weiterschauen", Screens.value(vm.continueWatchingFlow, c),
            "Zuletzt hinzugefügt", Screens.value(vm.recentFlow, c),
            "Favoriten", Screens.value(vm.favoritesFlow, c),
            "Netflix", Screens.paged(vm.netflixProvider, c),
            "Disney+", Screens.paged(vm.disneyProvider, c),
            "Apple TV+", Screens.paged(vm.appleProvider, c),
            "Amazon Prime Video", Screens.paged(vm.amazonProvider, c),
            "Sky", Screens.paged(vm.skyProvider, c)};
        c.column(() -> {
            c.text("Startseite");
            if (error != null) {
                c.text(error.toString());
            }
            links(c, nav, LINKS);
            links(c, nav, CATEGORY_LINKS);
            // For example, i = 0 shows Weiterschauen with the continue-watching items, i = 2 the
            // recent items, and so on up to i = 14 for Sky.
            for (int i = 0; i < rows.length; i += 2) {
                Object items = rows[i + 1];
                c.text((String) rows[i]);
                c.row(() -> Screens.items(c, nav, items));
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Shared by both link arrays: each pair becomes one button whose click action comes from
     * Screens.go with that route.
     */
    static void links(c1.t_2 c, z_2 nav, String[] links) {
        c.row(() -> {
            for (int i = 0; i < links.length; i += 2) {
                c.button(links[i], Screens.go(nav, links[i + 1]));
            }
        });
    }
}
