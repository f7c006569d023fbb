/*
 * Each composition reads the server address, the accent colour kept for that server and the stored
 * token. It rebuilds the graph only when the colour changes, then composes just the top back stack
 * entry. The many view models are only handed on to AppNavGraph. Because the three reads are state
 * collections, a new server, colour or token recomposes this host.
 */
package ui;

import android.graphics.Color;

import app.home2.DateViewModel;
import app.home2.FilterViewModel;
import app.home2.HomeAnimeViewModel;
import app.home2.HomeChristmasViewModel;
import app.home2.HomeHorrorViewModel;
import app.home2.HomeKidsViewModel;
import app.home2.HomeMagicViewModel;
import app.home2.LibraryViewModel;
import app.home2.MainViewModel;
import app.home2.NewsFeedViewModel;
import app.home2.SearchViewModel;
import app.home2.StartupViewModel;
import app.navigation.AppNavGraph;

import c1.n_2;

import data.MovieRepository;

import graphics.Colors;

import k7.j_2;
import k7.x_2;
import k7.z_2;

import kotlin.jvm.functions.Function0;

import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.RuntimeHelpers;

import settings.SettingsStore;

/**
 * The navigation host: builds AppNavGraph into the controller and composes the top entry of its
 * back stack. The long every screen gets is the accent colour of the current server.
 */
public final class AppNavigation {
    /**
     * A marker distinct from null: null means the token was read and none is stored, while
     * NOT_READ means tokenFlow has not emitted yet.
     */
    private static final Object NOT_READ = new Object();

    public static void AppNavHost(z_2 navController, MovieRepository movieRepository, LibraryViewModel libraryViewModel, DateViewModel dateViewModel, NewsFeedViewModel newsFeedViewModel, FilterViewModel filterViewModel, SearchViewModel searchViewModel, HomeChristmasViewModel homeChristmasViewModel, HomeKidsViewModel homeKidsViewModel, StartupViewModel homeSuperheroViewModel, HomeMagicViewModel homeMagicViewModel, MainViewModel mainViewModel, SettingsStore settingsStore, HomeAnimeViewModel homeAnimeViewModel, HomeHorrorViewModel homeHorrorViewModel, Function0 logoutAction, n_2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Until serverIpFlow emits this is null, and keyedSetting is given the empty string
        // instead.
        String server = (String) RuntimeHelpers.collectAsStateWithInitial(settingsStore.serverIpFlow, null, null, composer, 0, 0).getValue();
        String accentHex = (String) RuntimeHelpers.collectAsStateWithInitial(settingsStore.keyedSetting(server != null ? server : ""), "#E0A545", null, composer, 0, 0).getValue();
        // Color.parseColor turns "#E0A545" into the opaque 0xFFE0A545; a string it cannot parse
        // throws IllegalArgumentException.
        long accentColor = Colors.fromArgb(Color.parseColor(accentHex != null ? accentHex : "#E0A545"));
        Object token = RuntimeHelpers.collectAsStateWithInitial(settingsStore.tokenFlow, NOT_READ, null, composer, 0, 0).getValue();
        // The graph captures the accent colour, so a new colour builds it again.
        boolean accentChanged = composerImpl.changedLong(accentColor);
        Object graph = composerImpl.rememberedValue();
        // ComposerCompanion.Empty means nothing is remembered yet, as on the first composition.
        if (accentChanged || graph == ComposerCompanion.Empty) {
            x_2 builder = new x_2();
            new AppNavGraph(movieRepository, libraryViewModel, navController, settingsStore, accentColor, filterViewModel, newsFeedViewModel, searchViewModel, mainViewModel, logoutAction, homeChristmasViewModel, homeAnimeViewModel, homeKidsViewModel, homeSuperheroViewModel, homeMagicViewModel, homeHorrorViewModel).invoke(builder);
            graph = builder;
            composerImpl.updateRememberedValue(graph);
        }
        // Compared by identity, so the controller gets a graph only when a new builder was made.
        if (navController.graph != graph) {
            navController.setGraph((x_2) graph);
        }
        j_2 entry = navController.top();
        if (entry == null) {
            // An empty stack starts at login without a stored session, else at home; nothing shows
            // until the stored session has been read.
            if (token == NOT_READ) {
                return;
            }
            // An empty token counts as no session, like null: "" leads to login and "abc" to home.
            z_2.b(navController, token == null || ((String) token).isEmpty() ? "login" : "home");
            entry = navController.top();
        }
        // Each entry composes in its own group, so a screen's remembered state never meets another's.
        composerImpl.startReplaceGroup(entry.id.hashCode());
        navController.graph.contents.get(entry.route).invoke(new s.k(), entry, composerImpl, 0);
        // Closes the group opened above; every path that opens it also reaches this end.
        composerImpl.end(false);
    }
}
