/*
 * Holds the library lists as pairs of a state holder and an ab.u0_2 wrapper, plus paged provider
 * flows and an event channel, and starts background tasks to fill them. Each load or toggle method
 * only launches a task that receives this model: a LoaderTask around a loader, a LibraryTask, a
 * TmdbTask or a ToggleFavoriteContinuation. The static getters hand out the state holders
 * themselves. refreshUser limits repeat refreshes using lastRefreshTime and isRefreshingState, and
 * clearAll resets most of the states in one call.
 */
package app.home2;

import ab.m1_2;
import ab.y0_2;
import ab.z0_2;

import app.home.ProviderSourceFactory;
import app.home.TmdbTask;

import com.example.jellyclient2025.api.BackendApi;
import com.example.jellyclient2025.api.BackendRetrofitClient;

import data.MovieRepository;

import q7.w0_2;

public final class LibraryViewModel extends androidx.lifecycle.ViewModel {
    /**
     * No shown method assigns this field, and refreshUser only reads it. While it is 0, the check
     * now - 0 >= 3000 passes on the first call for any real clock value.
     */
    public long lastRefreshTime;
    public final BackendApi api = BackendRetrofitClient.INSTANCE.getApi();
    /**
     * Starts FALSE. refreshUser reads it to refuse a second non-forced refresh while it is TRUE,
     * and clearAll leaves it as it is.
     */
    public final m1_2 isRefreshingState = z0_2.c(Boolean.FALSE);
    /**
     * Each Flow field wraps the State field just above it in a new ab.u0_2. Both are final, so a
     * wrapper and its holder stay paired for the life of the model.
     */
    public final ab.u0_2 isRefreshingFlow = new ab.u0_2(isRefreshingState);
    public final m1_2 continueWatchingState;
    public final ab.u0_2 continueWatchingFlow;
    public final m1_2 favoritesState;
    public final ab.u0_2 favoritesFlow;
    public final m1_2 recentState;
    public final ab.u0_2 recentFlow;
    public final m1_2 nextUpState;
    public final ab.u0_2 nextUpFlow;
    public final m1_2 latestState;
    public final ab.u0_2 latestFlow;
    public final m1_2 moviesState;
    public final ab.u0_2 moviesFlow;
    public final m1_2 seriesState;
    public final ab.u0_2 seriesFlow;
    public final m1_2 genresState;
    public final ab.u0_2 genresFlow;
    public final m1_2 studiosState;
    public final ab.u0_2 studiosFlow;
    public final m1_2 peopleState;
    public final ab.u0_2 peopleFlow;
    /**
     * searchState and detailsState have no ab.u0_2 wrapper; the static getters return them in the
     * same way as the others.
     */
    public final m1_2 searchState;
    public final m1_2 searchResultState;
    public final ab.u0_2 searchResultFlow;
    public final m1_2 selectedItemState;
    public final ab.u0_2 selectedItemFlow;
    public final m1_2 playlistState;
    public final ab.u0_2 playlistFlow;
    public final m1_2 collectionsState;
    public final ab.u0_2 collectionsFlow;
    public final m1_2 tagsState;
    public final ab.u0_2 tagsFlow;
    public final m1_2 watchedState;
    public final ab.u0_2 watchedFlow;
    public final m1_2 unwatchedState;
    public final ab.u0_2 unwatchedFlow;
    public final m1_2 trailersState;
    public final ab.u0_2 trailersFlow;
    /**
     * The provider fields hold ab.t0_2 values from providerFlow instead of state pairs. Each is
     * built once in the constructor from one provider string.
     */
    public final ab.t0_2 netflixProvider;
    public final ab.t0_2 disneyProvider;
    public final ab.t0_2 amazonProvider;
    public final ab.t0_2 appleProvider;
    public final ab.t0_2 skyProvider;
    public final m1_2 episodesState;
    public final ab.u0_2 episodesFlow;
    public final m1_2 errorState;
    public final ab.u0_2 errorFlow;
    public final m1_2 detailsState;
    public final m1_2 tmdbState;
    public final ab.u0_2 tmdbFlow;
    public final m1_2 imdbState;
    public final ab.u0_2 imdbFlow;
    public final m1_2 castState;
    public final ab.u0_2 castFlow;
    public final y0_2 eventChannel;

    public LibraryViewModel() {
        // One empty value, z9.r_2.j, seeds every list state, and clearAll resets them to that same
        // value.
        z9.r_2 emptyList = z9.r_2.j;
        this.continueWatchingState = z0_2.c(emptyList);
        this.continueWatchingFlow = new ab.u0_2(continueWatchingState);
        this.favoritesState = z0_2.c(emptyList);
        this.favoritesFlow = new ab.u0_2(favoritesState);
        this.recentState = z0_2.c(emptyList);
        this.recentFlow = new ab.u0_2(recentState);
        this.nextUpState = z0_2.c(emptyList);
        this.nextUpFlow = new ab.u0_2(nextUpState);
        this.latestState = z0_2.c(emptyList);
        this.latestFlow = new ab.u0_2(latestState);
        this.moviesState = z0_2.c(emptyList);
        this.moviesFlow = new ab.u0_2(moviesState);
        this.seriesState = z0_2.c(emptyList);
        this.seriesFlow = new ab.u0_2(seriesState);
        this.genresState = z0_2.c(emptyList);
        this.genresFlow = new ab.u0_2(genresState);
        this.studiosState = z0_2.c(emptyList);
        this.studiosFlow = new ab.u0_2(studiosState);
        this.peopleState = z0_2.c(emptyList);
        this.peopleFlow = new ab.u0_2(peopleState);
        this.searchState = z0_2.c(emptyList);
        this.searchResultState = z0_2.c(emptyList);
        this.searchResultFlow = new ab.u0_2(searchResultState);
        this.selectedItemState = z0_2.c(null);
        this.selectedItemFlow = new ab.u0_2(selectedItemState);
        this.playlistState = z0_2.c(emptyList);
        this.playlistFlow = new ab.u0_2(playlistState);
        this.collectionsState = z0_2.c(emptyList);
        this.collectionsFlow = new ab.u0_2(collectionsState);
        this.tagsState = z0_2.c(emptyList);
        this.tagsFlow = new ab.u0_2(tagsState);
        this.watchedState = z0_2.c(emptyList);
        this.watchedFlow = new ab.u0_2(watchedState);
        this.unwatchedState = z0_2.c(emptyList);
        this.unwatchedFlow = new ab.u0_2(unwatchedState);
        this.trailersState = z0_2.c(emptyList);
        this.trailersFlow = new ab.u0_2(trailersState);
        // Each call makes its own factory and config objects, so the five provider fields do not
        // share them. A string such as Amazon,Prime,MGM still gives one flow, not three.
        this.netflixProvider = providerFlow("Netflix");
        this.disneyProvider = providerFlow("Disney");
        this.amazonProvider = providerFlow("Amazon,Prime,MGM");
        this.appleProvider = providerFlow("Apple");
        this.skyProvider = providerFlow("Sky,Wow");
        this.episodesState = z0_2.c(emptyList);
        this.episodesFlow = new ab.u0_2(episodesState);
        z0_2.c(emptyList);
        z0_2.c(emptyList);
        z0_2.c(emptyList);
        this.errorState = z0_2.c(null);
        this.errorFlow = new ab.u0_2(errorState);
        this.detailsState = z0_2.c(emptyList);
        this.tmdbState = z0_2.c(null);
        this.tmdbFlow = new ab.u0_2(tmdbState);
        this.imdbState = z0_2.c(null);
        this.imdbFlow = new ab.u0_2(imdbState);
        this.castState = z0_2.c(emptyList);
        this.castFlow = new ab.u0_2(castState);
        this.eventChannel = z0_2.b(1, 5, null);
    }

    /**
     * These static getters return the holders themselves, the same objects clearAll resets, not
     * the ab.u0_2 wrappers.
     */
    public static final m1_2 getUnwatchedState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.unwatchedState;
    }

    public static final m1_2 getSearchResultState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.searchResultState;
    }

    public static final m1_2 getWatchedState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.watchedState;
    }

    public static final m1_2 getRecentState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.recentState;
    }

    public static final m1_2 getContinueWatchingState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.continueWatchingState;
    }

    public static final m1_2 getTagsState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.tagsState;
    }

    public static final m1_2 getStudiosState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.studiosState;
    }

    public static final m1_2 getPlaylistState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.playlistState;
    }

    public static final m1_2 getSearchState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.searchState;
    }

    public static final m1_2 getCastState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.castState;
    }

    public static final m1_2 getNextUpState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.nextUpState;
    }

    public static final m1_2 getMoviesState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.moviesState;
    }

    public static final m1_2 getCollectionsState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.collectionsState;
    }

    public static final m1_2 getDetailsState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.detailsState;
    }

    public static final m1_2 getFavoritesState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.favoritesState;
    }

    public static final m1_2 getGenresState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.genresState;
    }

    public static final m1_2 getTrailersState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.trailersState;
    }

    public static final m1_2 getLatestState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.latestState;
    }

    public static final m1_2 getEpisodesState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.episodesState;
    }

    public static final m1_2 getSeriesState(LibraryViewModel libraryViewModel) {
        return libraryViewModel.seriesState;
    }

    /**
     * Static, so the model is passed in. TmdbTask receives mediaType before tmdbId, which is the
     * reverse of this method's parameter order, followed by null and 23.
     */
    public static void loadTmdbItem(LibraryViewModel libraryViewModel, String tmdbId, String mediaType) {
        ma.k.e(tmdbId, "tmdbId");
        xa.a0_2.u(androidx.lifecycle.m0_2.h(libraryViewModel), null, null, new TmdbTask(libraryViewModel, mediaType, tmdbId, null, 23), 3);
    }

    // Paged flow of items for the given comma-separated providers, cached in the view model scope
    public final ab.t0_2 providerFlow(String providers) {
        // A new config and factory are built on every call. ProviderSourceFactory receives 19,
        // this model and the provider string unchanged.
        q7.y0_2 pagingConfig = new q7.y0_2(20, 56, false);
        ProviderSourceFactory sourceFactory = new ProviderSourceFactory(19, this, providers);
        return q7.m_2.a(new q7.e0_2(new w0_2(sourceFactory, null, 0), pagingConfig).e, androidx.lifecycle.m0_2.h(this));
    }

    /** Fills the home rows: HomeMoviesLoader variants 0 (recent), 1 (continue watching), 2 (favourites). */
    public final void launchLoaders() {
        // Variants 0, 1 and 2 each get a separate LoaderTask launch, so the three rows are
        // requested as separate tasks.
        for (int variant = 0; variant < 3; variant++) {
            xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LoaderTask(new HomeMoviesLoader(this, variant)), 3);
        }
    }

    /** The series with its episodes; is4k only marks the shown title. */
    public final void loadSeriesDetails(String seriesId, boolean is4k) {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LoaderTask(new SeriesDetailsLoader(false, this, seriesId, true)), 3);
    }

    public final void loadMovieDetails(MovieRepository repository, String itemId) {
        // The repository goes to MovieDetailsLoader together with this model and itemId; neither
        // argument is checked here.
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LoaderTask(new MovieDetailsLoader(repository, this, itemId)), 3);
    }

    public final void loadLibrary(String userId) {
        // Launches on every call. Unlike refreshUser, it reads neither lastRefreshTime nor
        // isRefreshingState, and it uses the four-argument LibraryTask constructor with this model
        // first.
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LibraryTask(this, userId, null, 1), 3);
    }

    public final void refreshUser(boolean forceRefresh, String userId) {
        ma.k.e(userId, "userId");
        // Example: with lastRefreshTime at 10000, a non-forced call at 12500 has a gap of 2500 and
        // returns. At 13000 the gap is exactly 3000, so the call moves on to the busy check.
        long now = System.currentTimeMillis();
        // Unless forced, skip when the last refresh was under 3 seconds ago or one is still running
        if (forceRefresh || now - this.lastRefreshTime >= 3000) {
            // forceRefresh skips both checks, so a forced call launches even while
            // isRefreshingState is TRUE. This method itself changes neither lastRefreshTime nor
            // isRefreshingState.
            if (((Boolean) this.isRefreshingState.getValue()).booleanValue() && !forceRefresh) {
                return;
            }
            // Here LibraryTask gets null first and this model second, a different constructor from
            // the one loadLibrary uses.
            xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new LibraryTask(null, this, userId), 3);
        }
    }

    public final void toggleFavorite(String userId, boolean favorite, String itemId, String serverUrl) {
        ma.k.e(itemId, "itemId");
        // The continuation receives itemId, favorite, userId, serverUrl and this model in that
        // order, which differs from this method's parameter order.
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new ToggleFavoriteContinuation(itemId, favorite, userId, serverUrl, this, null), 3);
    }

    /**
     * Resets the list states to the shared empty value and selectedItem, error and tmdb to null.
     * recent, nextUp, latest, movies, people, searchResult, imdb, lastRefreshTime and
     * isRefreshingState keep their values.
     */
    public final void clearAll() {
        z9.r_2 emptyList = z9.r_2.j;
        this.genresState.n(null, emptyList);
        this.studiosState.n(null, emptyList);
        this.playlistState.n(null, emptyList);
        this.detailsState.n(null, emptyList);
        this.episodesState.n(null, emptyList);
        this.continueWatchingState.n(null, emptyList);
        this.favoritesState.n(null, emptyList);
        this.searchState.n(null, emptyList);
        this.seriesState.n(null, emptyList);
        this.collectionsState.n(null, emptyList);
        this.tagsState.n(null, emptyList);
        this.unwatchedState.n(null, emptyList);
        this.watchedState.n(null, emptyList);
        this.trailersState.n(null, emptyList);
        // Holders that start as null in the constructor are set with m(null) instead of n with the
        // empty list.
        this.selectedItemState.m(null);
        this.errorState.m(null);
        this.tmdbState.m(null);
        this.castState.n(null, emptyList);
    }
}
