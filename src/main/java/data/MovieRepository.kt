/*
 * Holds the flows the screens collect and fills them from the backend and the MovieDataSource,
 * reading the user id from settings on each call. refresh fills the two lists, while movie loads
 * one item and drives loadingFlow around the request.
 */
package data

import android.content.Context
import app.source.MovieDataSource
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import settings.SettingsStore

/**
 * The home screen's poster and backdrop lists and the movie details, loaded for the stored user.
 */
class MovieRepository(private val dataSource: MovieDataSource, val settings: SettingsStore) {
    /**
     * Read only by refresh; set it with setFlag before refreshing.
     */
    private var useBackdrop = false
    val loadingFlow = MutableStateFlow(true)
    val initializedFlow = MutableStateFlow(false)
    // null until refresh has loaded them.
    val popularFlow = MutableStateFlow<List<MovieItem>?>(null)
    val backdropFlow = MutableStateFlow<List<MovieItem>?>(null)

    fun setFlag(useBackdrop: Boolean) {
        this.useBackdrop = useBackdrop
    }

    fun setLoading(loading: Boolean) {
        loadingFlow.value = loading
    }

    fun setInitialized(initialized: Boolean) {
        initializedFlow.value = initialized
    }

    /**
     * Loads the popular movies and the user's favourites (the backdrop list). With backdrops on
     * the home screen's images come from continue watching, so neither list is needed.
     */
    suspend fun refresh(context: Context) {
        if (useBackdrop) return
        // Each list has its own try, so a failed popular request still loads the favourites. A
        // failure gives an empty list rather than null, so screens can tell a failed load from one
        // not made yet.
        popularFlow.value = try {
            BackendRetrofitClient.api.getPopularMovies().items
        } catch (ex: Exception) {
            emptyList()
        }
        backdropFlow.value = try {
            dataSource.favorites(userId())
        } catch (ex: Exception) {
            emptyList()
        }
    }

    /** The movie as the media server gives it for the stored user; null when it can't be had. */
    suspend fun movie(itemId: String): MovieItem? {
        loadingFlow.value = true
        try {
            return dataSource.item(userId(), itemId)
        } catch (ex: Exception) {
            return null
        } finally {
            loadingFlow.value = false
        }
    }

    /**
     * With no stored user the id is empty and is passed on to the data source as is.
     */
    private suspend fun userId(): String = (settings.userIdFlow.first() as String?) ?: ""
}
