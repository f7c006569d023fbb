/*
 * Composes the route screens on a shared composer. Most screens hand a title and a list to list,
 * which stacks the title, the items and a back button in one column. Lists come from three
 * sources: view-model flows read through value, flows without a current value read through paged,
 * and per-name lists that catalogue or category load in an effect keyed by that name, so a load
 * repeats only when its key changes. The detail, login, category, news, feed and search screens
 * build their own columns from the same helpers. Clicks navigate through the nav controller, start
 * the video player activity or call a view model.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.home.CategoryLoader;
import app.home2.CategoryTask;
import app.home2.FilterViewModel;
import app.home2.HomeAnimeViewModel;
import app.home2.HomeChristmasViewModel;
import app.home2.HomeHorrorViewModel;
import app.home2.HomeKidsViewModel;
import app.home2.HomeMagicViewModel;
import app.home2.LibraryViewModel;
import app.home2.LoadFeedCoroutine;
import app.home2.LoginViewModel;
import app.home2.NewsFeedViewModel;
import app.home2.SearchQueryWatcher;
import app.home2.SearchViewModel;
import com.example.jellyclient2025.api.BackendActor;
import com.example.jellyclient2025.api.CastCrew;
import com.example.jellyclient2025.api.Episode;
import com.example.jellyclient2025.api.FeedEntry;
import com.example.jellyclient2025.api.Genre;
import com.example.jellyclient2025.api.MovieItem;
import com.example.jellyclient2025.api.RetrofitClient;
import com.example.jellyclient2025.api.SeriesItem;
import com.example.jellyclient2025.api.TmdbItem;
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity;
import data.MovieRepository;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import k7.z_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.RuntimeHelpers;
import settings.FilterPrefsCoroutine;
import settings.SavedUser;
import settings.SettingsDataStore;
import settings.SettingsStore;
import settings.UserPrefsCoroutine;

/**
 * The route screens. Each shows its title, its items (a detail route opens on a click), a note
 * when there are none and a back button.
 */
public final class Screens {
    /**
     * catalogue remembers its list and loads it once per name, here "movies".
     */
    public static void MoviesScreen(z_2 navController, SettingsStore settingsStore, long accentColor, Object modifier, c1.n_2 composer, int changed) {
        c1.t_2 c = (c1.t_2) composer;
        list(c, navController, "Filme", catalogue(c, "movies", false));
    }

    public static void SeriesScreen(z_2 navController, SettingsStore settingsStore, long accentColor, c1.n_2 composer, int changed) {
        c1.t_2 c = (c1.t_2) composer;
        list(c, navController, "Serien", catalogue(c, "series", false));
    }

    /**
     * The load waits for a user. userId is "" until the settings flow emits, and because the
     * effect is keyed by the id, it runs again once a real id arrives.
     */
    public static void FavoritesScreen(LibraryViewModel viewModel, MovieRepository movieRepository, z_2 navController, SettingsStore settingsStore, c1.n_2 composer, int changed) {
        c1.t_2 c = (c1.t_2) composer;
        String userId = userId(c, settingsStore);
        // The user's own favourites replace what the row held before.
        RuntimeHelpers.launchedEffect(c, userId, (Function2) (scope, cont) -> {
            if (!userId.isEmpty()) {
                viewModel.loadLibrary(userId);
            }
            return Unit.INSTANCE;
        });
        list(c, navController, "Favoriten", value(viewModel.favoritesFlow, c));
    }

    /**
     * Each of these five screens reads its view model's itemsState and hands it to category under
     * a fixed name.
     */
    public static void ChristmasScreen(z_2 navController, HomeChristmasViewModel viewModel, long accentColor, c1.n_2 composer, int changed) {
        list((c1.t_2) composer, navController, "Weihnachten", category((c1.t_2) composer, viewModel.itemsState, "christmas"));
    }

    public static void AnimeScreen(z_2 navController, HomeAnimeViewModel viewModel, long accentColor, c1.n_2 composer, int changed) {
        list((c1.t_2) composer, navController, "Anime", category((c1.t_2) composer, viewModel.itemsState, "anime"));
    }

    public static void KidsScreen(z_2 navController, HomeKidsViewModel viewModel, long accentColor, c1.n_2 composer, int changed) {
        list((c1.t_2) composer, navController, "Kinder", category((c1.t_2) composer, viewModel.itemsState, "kids"));
    }

    public static void MagicScreen(z_2 navController, HomeMagicViewModel viewModel, long accentColor, c1.n_2 composer, int changed) {
        list((c1.t_2) composer, navController, "Magie", category((c1.t_2) composer, viewModel.itemsState, "magic"));
    }

    public static void HorrorScreen(z_2 navController, HomeHorrorViewModel viewModel, long accentColor, c1.n_2 composer, int changed) {
        list((c1.t_2) composer, navController, "Horror", category((c1.t_2) composer, viewModel.itemsState, "horror"));
    }

    /**
     * Loads the movie once per itemId. The movie is shown only when the selected item is a
     * MovieItem with that id. Before that the screen shows a loading note while the repository's
     * loading flow is true, and a not-found note otherwise.
     */
    public static void MovieDetailScreen(MovieRepository movieRepository, LibraryViewModel viewModel, String itemId, z_2 navController, long accentColor, c1.n_2 composer, int changed) {
        c1.t_2 c = (c1.t_2) composer;
        String userId = userId(c, movieRepository.getSettings());
        RuntimeHelpers.launchedEffect(c, itemId, (Function2) (scope, cont) -> {
            viewModel.loadMovieDetails(movieRepository, itemId);
            return Unit.INSTANCE;
        });
        boolean loading = (Boolean) value(movieRepository.getLoadingFlow(), c);
        Object shown = value(viewModel.selectedItemFlow, c);
        Object tmdb = value(viewModel.tmdbFlow, c);
        // castFlow must hold a list; an empty one shows the no-entries note.
        List<?> cast = (List<?>) value(viewModel.castFlow, c);
        c.column(() -> {
            // The shown item may still be another screen's until this one's load has cleared it.
            if (shown instanceof MovieItem && ((MovieItem) shown).getId().equals(itemId)) {
                MovieItem movie = (MovieItem) shown;
                c.text(movie.getTitle() != null ? movie.getTitle() : movie.getId());
                c.image();
                details(c, movie.getYear(), movie.getOverview(), tmdb);
                favoriteButton(c, viewModel, userId, movie.getId(), movie.is_favorite());
                c.button("Abspielen", () -> play(navController, movie.getId(), movie.getTitle()));
                c.text("Besetzung");
                if (cast.isEmpty()) {
                    c.text("Keine Einträge");
                }
                for (Object entry : cast) {
                    CastCrew person = (CastCrew) entry;
                    // The name is URL-encoded, so a name containing "/" stays a single route
                    // segment.
                    c.item(person.getRole() != null ? person.getName() + " – " + person.getRole() : person.getName(), go(navController, "actor_detail/" + Uri.encode(person.getName())));
                }
            } else {
                c.text(loading ? "Lädt…" : "Film nicht gefunden");
            }
            back(c, navController);
        });
    }

    /**
     * The effect key joins id and flag, for example "42/true", so switching between the 4K and the
     * normal variant of one series loads it again.
     */
    public static void SeriesDetailScreen(MovieRepository movieRepository, LibraryViewModel viewModel, SettingsStore settingsStore, String itemId, z_2 navController, boolean is4k, c1.n_2 composer, int changed) {
        c1.t_2 c = (c1.t_2) composer;
        String userId = userId(c, settingsStore);
        RuntimeHelpers.launchedEffect(c, itemId + "/" + is4k, (Function2) (scope, cont) -> {
            viewModel.loadSeriesDetails(itemId, is4k);
            return Unit.INSTANCE;
        });
        // The series details carry no user, so the user's favourites tell whether it is one.
        RuntimeHelpers.launchedEffect(c, userId, (Function2) (scope, cont) -> {
            if (!userId.isEmpty()) {
                viewModel.loadLibrary(userId);
            }
            return Unit.INSTANCE;
        });
        List<?> favorites = (List<?>) value(viewModel.favoritesFlow, c);
        boolean loading = (Boolean) value(viewModel.isRefreshingFlow, c);
        Object shown = value(viewModel.selectedItemFlow, c);
        Object tmdb = value(viewModel.tmdbFlow, c);
        c.column(() -> {
            if (shown instanceof SeriesItem && ((SeriesItem) shown).getId().equals(itemId)) {
                SeriesItem series = (SeriesItem) shown;
                String title = series.getTitle() != null ? series.getTitle() : series.getId();
                c.text(is4k ? title + " (4K)" : title);
                c.image();
                details(c, series.getYear(), series.getOverview(), tmdb);
                // The series counts as a favourite if it says so itself or if its id matches any
                // favourites entry. Each entry is cast to MovieItem, so favoritesFlow must hold
                // only MovieItem values.
                favoriteButton(c, viewModel, userId, series.getId(), series.is_favorite() || favorites.stream().anyMatch(f -> series.getId().equals(((MovieItem) f).getId())));
                // A null episode list is treated as empty, so the no-entries note shows instead.
                List<Episode> episodes = series.getEpisodes() != null ? series.getEpisodes() : Collections.emptyList();
                // Play starts the series: the player plays its episodes from the first.
                c.button("Abspielen", () -> play(navController, series.getId(), title));
                c.text("Episoden");
                if (episodes.isEmpty()) {
                    c.text("Keine Einträge");
                }
                for (Episode episode : episodes) {
                    // Labels look like "S1E3 Pilot", or just "S1E3" when the title is null. A
                    // click plays that episode directly.
                    String label = "S" + episode.getSeason() + "E" + episode.getNumber() + (episode.getTitle() != null ? " " + episode.getTitle() : "");
                    c.item(label, () -> play(navController, episode.getId(), episode.getTitle()));
                }
            } else {
                c.text(loading ? "Lädt…" : "Serie nicht gefunden");
            }
            back(c, navController);
        });
    }

    /**
     * Every list-style screen goes through here: title, items, then the back button, all in one
     * column.
     */
    static void list(c1.t_2 c, z_2 navController, String title, Object items) {
        c.column(() -> {
            c.text(title);
            items(c, navController, items);
            back(c, navController);
        });
    }

    /** The movies as clickable items; each opens its detail route through MediaActionTask kind 0. */
    static void items(c1.t_2 c, z_2 navController, Object items) {
        // Both states are remembered at this call site and passed to every item's MediaActionTask,
        // so all items of one list share one selection and one loading flag.
        MutableState selectedState = remembered(c, "");
        MutableState loadingState = remembered(c, Boolean.FALSE);
        List<?> movies = (List<?>) items;
        // A null list counts as empty and returns before any item is added. list still adds its
        // back button afterwards.
        if (movies == null || movies.isEmpty()) {
            c.text("Keine Einträge");
            return;
        }
        for (Object entry : movies) {
            MovieItem movie = (MovieItem) entry;
            String label = movie.getTitle() != null ? movie.getTitle() : movie.getId();
            // Labels read "Title (2020)" when there is a year, and the id stands in when the title
            // is null.
            c.item(movie.getYear() != null ? label + " (" + movie.getYear() + ")" : label, new MediaActionTask(movie.getId(), movie, navController, selectedState, loadingState, 0));
        }
    }

    /** A list the screen remembers and loads once per name: a category or, with actor set, an actor's items. */
    static Object catalogue(c1.t_2 c, String name, boolean actor) {
        // The state is remembered, so it is built only on the first composition. The effect keyed
        // by name hands it to CategoryTask, and a new name starts a new load into the same state.
        ab.m1_2 state = (ab.m1_2) c.remember(() -> ab.z0_2.c(Collections.emptyList()));
        RuntimeHelpers.launchedEffect(c, name, new CategoryTask(state, name, actor));
        return value(state, c);
    }

    /** A category view model's list, loaded again on opening: the server may have been unknown or down when it was made. */
    static Object category(c1.t_2 c, ab.m1_2 state, String name) {
        RuntimeHelpers.launchedEffect(c, name, new CategoryTask(state, name, false));
        return value(state, c);
    }

    static Object value(Object flow, ComposerImpl c) {
        return RuntimeHelpers.collectAsState(flow, c).getValue();
    }

    /** A flow without a current value (a paged provider row, the filtered news), read as its last list. */
    static Object paged(Object flow, ComposerImpl c) {
        return RuntimeHelpers.collectAsStateWithInitial(flow, Collections.emptyList(), null, c, 0, 0).getValue();
    }

    /**
     * Gives "" both before the flow emits and for a stored null, so callers test isEmpty rather
     * than null.
     */
    static String userId(ComposerImpl c, SettingsStore settingsStore) {
        Object userId = RuntimeHelpers.collectAsStateWithInitial(settingsStore.userIdFlow, "", null, c, 0, 0).getValue();
        return userId != null ? (String) userId : "";
    }

    static void details(c1.t_2 c, Integer year, String overview, Object tmdb) {
        if (year != null) {
            c.text("Jahr: " + year);
        }
        if (overview != null) {
            c.text(overview);
        }
        // The rating line needs tmdb to be a TmdbItem with a rating; null or any other object
        // shows nothing.
        if (tmdb instanceof TmdbItem && ((TmdbItem) tmdb).getRating() != null) {
            c.text("TMDB-Bewertung: " + ((TmdbItem) tmdb).getRating());
        }
    }

    /**
     * The label and the request both follow the flag as it was at composition: a current favourite
     * shows the remove label and sends false.
     */
    static void favoriteButton(c1.t_2 c, LibraryViewModel viewModel, String userId, String itemId, boolean favorite) {
        c.button(favorite ? "Aus Favoriten entfernen" : "Zu Favoriten hinzufügen", () -> {
            // The server URL is read when the button is clicked, not when the screen is composed.
            viewModel.toggleFavorite(userId, !favorite, itemId, RetrofitClient.INSTANCE.getServerUrl());
            return Unit.INSTANCE;
        });
    }

    static Unit play(z_2 navController, String itemId, String title) {
        // Starts VideoPlayerActivity with itemId and title as extras; no route is pushed onto the
        // nav controller.
        Context context = navController.a;
        context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra("itemId", itemId).putExtra("title", title));
        return Unit.INSTANCE;
    }

    /**
     * Returns a handler that navigates only when it is invoked, so it can be passed straight to
     * c.item.
     */
    static Function0 go(z_2 navController, String route) {
        return () -> {
            z_2.b(navController, route);
            return Unit.INSTANCE;
        };
    }

    static void back(ComposerImpl c, z_2 navController) {
        c.button("Zurück", () -> {
            navController.popBackStack();
            return Unit.INSTANCE;
        });
    }

    /** The login route: server address, user, password and auto-login; onSuccess runs once the login succeeded. */
    public static void LoginScreen(SettingsStore prefs, Function0 onSuccess, c1.n_2 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The view model is remembered, so its loading, error and success state survive
        // recompositions of the form.
        LoginViewModel viewModel = (LoginViewModel) c.remember(() -> new LoginViewModel(RetrofitClient.INSTANCE.api(), prefs));
        // The server field shows the stored address until it is edited.
        MutableState serverEdit = remembered(c, null);
        MutableState username = remembered(c, "");
        MutableState password = remembered(c, "");
        MutableState autoLogin = remembered(c, Boolean.FALSE);
        MutableState formError = remembered(c, null);
        Object stored = RuntimeHelpers.collectAsStateWithInitial(prefs.serverIpFlow, "", null, c, 0, 0).getValue();
        List savedUsers = (List) RuntimeHelpers.collectAsStateWithInitial(prefs.savedUsersFlow, Collections.emptyList(), null, c, 0, 0).getValue();
        // serverEdit stays null until the field is edited, and until then the stored address
        // shows. After any edit, even one that clears the field to "", the edited text wins.
        String server = serverEdit.getValue() != null ? (String) serverEdit.getValue() : stored == null ? "" : (String) stored;
        c.text("Anmelden");
        c.textField("Server-Adresse", server, value -> set(serverEdit, value));
        c.textField("Benutzername", (String) username.getValue(), value -> set(username, value));
        c.textField("Passwort", (String) password.getValue(), value -> set(password, value));
        c.toggle("Automatisch anmelden", (Boolean) autoLogin.getValue(), value -> set(autoLogin, value));
        c.button("Anmelden", () -> {
            String user = ((String) username.getValue()).trim();
            String pw = (String) password.getValue();
            // The server and the user are checked trimmed, the password untrimmed. If any is
            // empty, only formError is set and no request is made.
            if (server.trim().isEmpty() || user.isEmpty() || pw.isEmpty()) {
                return set(formError, "Bitte alle Felder ausf\u00fcllen");
            }
            formError.setValue(null);
            RetrofitClient.INSTANCE.setServerUrl(server.trim());
            viewModel.login(user, pw, (Boolean) autoLogin.getValue());
            return Unit.INSTANCE;
        });
        if (Boolean.TRUE.equals(viewModel.isLoadingState.getValue())) {
            c.text("Anmeldung l\u00e4uft \u2026");
        }
        // A form error hides any view-model error, so at most one of the two shows.
        Object error = formError.getValue() != null ? formError.getValue() : viewModel.errorState.getValue();
        if (error != null) {
            c.text(String.valueOf(error));
        }
        if (!savedUsers.isEmpty()) {
            c.text("Gespeicherte Benutzer");
        }
        for (Object entry : savedUsers) {
            SavedUser saved = (SavedUser) entry;
            c.row(() -> {
                // Picking a saved user fills in the server and the name but leaves the password
                // field as it was.
                c.button(saved.getName(), () -> {
                    serverEdit.setValue(saved.getServerUrl());
                    return set(username, saved.getName());
                });
                c.button("Entfernen", () -> {
                    // Removal passes the saved user's id to UserPrefsCoroutine kind 0 through
                    // SettingsComposables.edit. The list changes only when savedUsersFlow emits
                    // again.
                    SettingsComposables.edit(androidx.lifecycle.m0_2.h(viewModel), prefs, new UserPrefsCoroutine(saved.getId(), null, 0));
                    return Unit.INSTANCE;
                });
            });
        }
        boolean success = Boolean.TRUE.equals(viewModel.successState.getValue());
        // The effect is keyed by success, so onSuccess runs once when success turns true and not
        // again on later recompositions while it stays true.
        RuntimeHelpers.launchedEffect(c, success, (Function2) (scope, cont) -> success ? onSuccess.invoke() : Unit.INSTANCE);
    }

    public static void CategoriesScreen(z_2 navController, SettingsStore prefs, Object unused, c1.n_2 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The loader is remembered and the effect is keyed by a fixed string, so the genres load
        // once while the screen stays composed.
        CategoryLoader loader = (CategoryLoader) c.remember(CategoryLoader::new);
        RuntimeHelpers.launchedEffect(c, "genres", (Function2) (scope, cont) -> loader.load(null, (ca.c_2) cont));
        List genres = (List) value(loader.genres, c);
        boolean loading = Boolean.TRUE.equals(value(loader.loading, c));
        String error = (String) value(loader.error, c);
        MutableState filter = remembered(c, "");
        MutableState year = remembered(c, "");
        c.column(() -> {
            c.text("Kategorien");
            // Optional narrowing handed to genre_results: text in the title and the year.
            c.textField("Titel enthält", text(filter.getValue()), value -> set(filter, value));
            c.textField("Jahr", text(year.getValue()), value -> set(year, value));
            // status shows at most one note, and the genre buttons follow it in any case, so
            // genres loaded earlier stay listed under an error.
            status(c, loading, error, genres.isEmpty());
            for (Object o : genres) {
                Genre genre = (Genre) o;
                c.button(genre.getName(), () -> {
                    // Both query parts are always appended, trimmed and encoded, even when empty.
                    // Genre id 12 named "Action" with empty fields gives
                    // "genre_results/12/Action?filter=&year=".
                    k7.z_2.b(navController, "genre_results/" + Uri.encode(genre.getId()) + "/" + Uri.encode(genre.getName())
                            + "?filter=" + Uri.encode(text(filter.getValue()).trim()) + "&year=" + Uri.encode(text(year.getValue()).trim()));
                    return Unit.INSTANCE;
                });
            }
            back(c, navController);
        });
    }

    public static void NewsScreen(z_2 navController, SettingsStore prefs, long accentColor, FilterViewModel viewModel, c1.n_2 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        String userId = userId(c, prefs);
        // The stored filter and flag of this user are restored while the screen shows, and the news
        // are loaded with this user's favourites marked.
        RuntimeHelpers.launchedEffect(c, userId, (Function2) (scope, cont) -> {
            viewModel.repository = prefs;
            viewModel.refresh();
            LoadFeedCoroutine restore = new LoadFeedCoroutine(prefs, userId, viewModel);
            xa.a0_2.u(scope, null, null, (Function2) (s, k) -> restore.loadFilter((Continuation) k), 3);
            xa.a0_2.u(scope, null, null, (Function2) (s, k) -> restore.loadAutoLogin((Continuation) k), 3);
            return y9.a0_2.a;
        });
        // all feeds the chips, while shown is the filtered list read through paged; it stays empty
        // until the filtered flow emits.
        List all = (List) value(viewModel.uiState, c);
        List shown = (List) paged(viewModel.filteredItems, c);
        Set chosen = (Set) value(viewModel.categories, c);
        boolean favoritesOnly = Boolean.TRUE.equals(value(viewModel.favoritesOnlyState, c));
        String query = text(value(viewModel.searchQuery, c));
        MutableState selected = remembered(c, "");
        MutableState opening = remembered(c, Boolean.FALSE);
        // Chips: "Alles", the types and genres of the loaded news, and any stored choice.
        Set categories = new LinkedHashSet();
        categories.add("Alles");
        for (Object o : all) {
            SeriesItem item = (SeriesItem) o;
            if (item.getType() != null) categories.add(item.getType());
            if (item.getGenres() != null) categories.addAll(item.getGenres());
        }
        // Stored choices are added last, so a chosen category stays visible even when no loaded
        // item carries it.
        categories.addAll(chosen);
        c.column(() -> {
            c.text("Neuheiten");
            c.textField("Titel filtern", query, value -> {
                viewModel.searchQuery.setValue(value);
                return Unit.INSTANCE;
            });
            c.row(() -> {
                for (Object category : categories) {
                    // Each chip's on state comes from chosen, not from the toggle's value; every
                    // click goes through chooseCategory.
                    c.toggle((String) category, chosen.contains(category), on -> {
                        chooseCategory(viewModel, prefs, userId, chosen, (String) category);
                        return Unit.INSTANCE;
                    });
                }
            });
            c.toggle("Nur Favoriten", favoritesOnly, on -> {
                viewModel.setFavoritesOnly((Boolean) on);
                return Unit.INSTANCE;
            });
            if (shown.isEmpty()) c.text("Keine Einträge");
            for (Object o : shown) {
                SeriesItem s = (SeriesItem) o;
                // Each news item is copied into a MovieItem so it opens through the same
                // MediaActionTask kind 0 path as the movie lists.
                MovieItem item = new MovieItem(s.getId(), s.getTitle(), s.getType(), s.getOverview(), s.getYear(), s.getPoster_url(), s.getBackdrop_url(), s.getGenres(), s.getTmdb_id(), s.is_favorite());
                // Only the first ten characters of the creation value are kept, so an ISO
                // timestamp shrinks to its date part. Shorter strings are kept whole.
                String date = s.getDate_created() == null ? "" : " (" + s.getDate_created().substring(0, Math.min(10, s.getDate_created().length())) + ")";
                c.item(s.getTitle() + date, new MediaActionTask(s.getId(), item, navController, selected, opening, 0));
            }
            c.button("Aktualisieren", () -> {
                viewModel.refresh();
                return Unit.INSTANCE;
            });
            back(c, navController);
        });
    }

    public static void NewsFeedScreen(z_2 navController, SettingsStore prefs, long accentColor, NewsFeedViewModel viewModel, c1.n_2 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        String userId = userId(c, prefs);
        // Each opening for a user reloads the feed and stamps the user's last view.
        RuntimeHelpers.launchedEffect(c, userId, (Function2) (scope, cont) -> {
            // With no user yet nothing loads. The effect is keyed by the id, so it runs again when
            // the id arrives.
            if (userId.isEmpty()) return y9.a0_2.a;
            viewModel.load(userId);
            return n3.g_2.q(SettingsDataStore.get(prefs.context), new UserPrefsCoroutine(userId, null, 2), (ca.c_2) cont);
        });
        List feed = (List) value(viewModel.getFeedState(), c);
        boolean loading = Boolean.TRUE.equals(value(viewModel.getLoadingState(), c));
        String error = (String) value(viewModel.getErrorState(), c);
        // The selected index must be a non-null Integer; an index that matches no row marks none.
        int selectedIndex = (Integer) value(viewModel.getSelectedIndexState(), c);
        MutableState selected = remembered(c, "");
        MutableState opening = remembered(c, Boolean.FALSE);
        c.column(() -> {
            c.text("Mein Feed");
            status(c, loading, error, feed.isEmpty());
            for (int i = 0; i < feed.size(); i++) {
                FeedEntry entry = (FeedEntry) feed.get(i);
                int index = i;
                // A null message shows as empty text, giving "Title: ". The selected row gets "> "
                // in front.
                c.item((i == selectedIndex ? "> " : "") + entry.getTitle() + ": " + text(entry.getMessage()), () -> {
                    viewModel.open(index, navController, selected, opening);
                    return Unit.INSTANCE;
                });
            }
            c.row(() -> {
                c.button("Aktualisieren", () -> {
                    viewModel.load(userId);
                    return Unit.INSTANCE;
                });
                c.button("Alle entfernen", () -> {
                    viewModel.clearAll(userId);
                    return Unit.INSTANCE;
                });
            });
            back(c, navController);
        });
    }

    public static void SearchScreen(z_2 navController, long accentColor, SearchViewModel viewModel, c1.n_2 composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Shows the saved query text when the screen opens.
        RuntimeHelpers.launchedEffect(c, viewModel, (Function2) (scope, cont) -> new SearchQueryWatcher(viewModel, 2).run((Continuation) cont));
        String query = text(value(viewModel.getQuery(), c));
        List movies = (List) value(viewModel.getMovies(), c);
        List actors = (List) value(viewModel.getActors(), c);
        MutableState selected = remembered(c, "");
        MutableState opening = remembered(c, Boolean.FALSE);
        c.column(() -> {
            c.text("Suche");
            c.textField("Suchbegriff", query, value -> {
                String typed = (String) value;
                viewModel.getQuery().setValue(typed);
                // Typing searches only from three trimmed characters on: "ab" waits, "abc"
                // searches. The button searches any non-blank text.
                if (typed.trim().length() >= 3) search(viewModel, typed.trim());
                return Unit.INSTANCE;
            });
            c.row(() -> {
                c.button("Suchen", () -> {
                    if (!query.isBlank()) search(viewModel, query.trim());
                    return Unit.INSTANCE;
                });
                c.button("Zurücksetzen", () -> {
                    viewModel.resetSearch();
                    return Unit.INSTANCE;
                });
            });
            if (movies.isEmpty() && actors.isEmpty()) c.text("Keine Einträge");
            if (!movies.isEmpty()) c.text("Filme und Serien");
            for (Object o : movies) {
                TmdbItem t = (TmdbItem) o;
                // Search hits give no backdrop, genres or tmdb id, so these are null and the
                // favourite flag is false.
                MovieItem item = new MovieItem(t.getId(), t.getTitle(), t.getMedia_type(), t.getOverview(), t.getYear(), t.getPoster_url(), null, null, null, false);
                c.item(text(t.getTitle()), new MediaActionTask(t.getId(), item, navController, selected, opening, 0));
            }
            if (!actors.isEmpty()) c.text("Darsteller");
            for (Object o : actors) {
                BackendActor actor = (BackendActor) o;
                // Actors open actor_detail with the encoded name, the same route the cast entries
                // use on the movie screen.
                c.item(actor.getName(), () -> {
                    k7.z_2.b(navController, "actor_detail/" + Uri.encode(actor.getName()));
                    return Unit.INSTANCE;
                });
            }
            back(c, navController);
        });
    }

    private static void search(SearchViewModel viewModel, String query) {
        // Runs in the view model's scope, and each call starts a separate search; nothing here
        // cancels an earlier one.
        xa.a0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                (Function2) (scope, cont) -> SearchViewModel.performSearch(viewModel, query, true, (Continuation) cont), 3);
    }

    /** Chooses or drops one category for the user and stores the choice (FilterPrefsCoroutine, news variant). */
    private static void chooseCategory(FilterViewModel viewModel, SettingsStore prefs, String userId, Set chosen, String category) {
        // Works on a copy, so chosen itself never changes. "Alles" is removed first so it never
        // stays next to a real category.
        Set next = new LinkedHashSet(chosen);
        next.remove("Alles");
        // Example: from {Drama}, picking Comedy gives {Drama, Comedy}, picking Drama again gives
        // {}, and picking "Alles" always gives {}.
        if ("Alles".equals(category)) {
            next.clear();
        } else if (!next.remove(category)) {
            next.add(category);
        }
        // The view model gets the new set first; then the same set is stored for this user through
        // FilterPrefsCoroutine kind 1.
        viewModel.tagUpdate(next);
        xa.a0_2.u(androidx.lifecycle.m0_2.h(viewModel), null, null,
                (Function2) (scope, cont) -> n3.g_2.q(SettingsDataStore.get(prefs.context), new FilterPrefsCoroutine(userId, next, null, 1), (ca.c_2) cont), 3);
    }

    /**
     * Loading takes precedence over an error, and an error over the empty note, so at most one
     * line shows.
     */
    static void status(ComposerImpl c, boolean loading, String error, boolean empty) {
        if (loading) {
            c.text("Lädt …");
        } else if (error != null) {
            c.text(error);
        } else if (empty) {
            c.text("Keine Einträge");
        }
    }

    /**
     * Keeps one state per call site across recompositions; initial counts only on the first
     * composition.
     */
    static MutableState remembered(ComposerImpl c, Object initial) {
        return (MutableState) c.remember(() -> RuntimeHelpers.mutableStateOf(initial));
    }

    private static Unit set(MutableState state, Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    /**
     * Turns null into "", so labels and text fields never show "null".
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
