/*
 * Holds movie and actor results and the current query as state flows, and runs searches against
 * the backend. Construction starts the watcher that restores the saved query. resetSearch empties
 * every flow and launches clearing of the stored query. performSearch can save the query first,
 * then fetches results for the stored user id and publishes them only while the query field still
 * matches.
 */
package app.home2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.jellyclient2025.api.BackendActor
import com.example.jellyclient2025.api.BackendApi
import com.example.jellyclient2025.api.TmdbItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import settings.SettingsStore
import settings.dataStore
import storage.StringPrefUpdate
import androidx.datastore.preferences.core.edit

class SearchViewModel(
    val api: BackendApi,
    val prefs: SettingsStore
) : ViewModel() {

    val movies: MutableStateFlow<List<TmdbItem>> = MutableStateFlow(emptyList())
    /**
     * The *Results properties are the same flow objects as movies, actors and query, so a write
     * under either name is seen under both.
     */
    val movieResults: MutableStateFlow<List<TmdbItem>> = movies

    val actors: MutableStateFlow<List<BackendActor>> = MutableStateFlow(emptyList())
    val actorResults: MutableStateFlow<List<BackendActor>> = actors

    val query: MutableStateFlow<String?> = MutableStateFlow("")
    val queryResults: MutableStateFlow<String?> = query

    /**
     * Set only when results are published, so a failed or dropped search leaves the previous
     * value.
     */
    var lastQuery = ""

    init {
        viewModelScope.launch { SearchQueryWatcher(this@SearchViewModel, 0).run() }
    }

    fun resetSearch() {
        lastQuery = ""
        movies.value = emptyList()
        actors.value = emptyList()
        query.value = ""
        viewModelScope.launch {
            SearchQueryWatcher(this@SearchViewModel, 1).run()
        }
    }

    companion object {
        var firstLaunch = true

        @JvmStatic
        suspend fun performSearch(viewModel: SearchViewModel, query: String, saveQuery: Boolean) {
            try {
                if (saveQuery) {
                    val prefs = viewModel.prefs
                    prefs.context.dataStore.edit(StringPrefUpdate(prefs, query, null, 9))
                }

                // A first value that is not a String makes the cast throw, which the generic catch
                // below handles.
                val userId: String = viewModel.prefs.userIdFlow.first() as String
                val response = viewModel.api.search(query, limit = 60, userId = userId)
                // An answer to a query that was changed or reset meanwhile is dropped.
                if (viewModel.query.value.orEmpty().trim() != query.trim()) return

                viewModel.movies.value = response.items
                viewModel.actors.value = response.actors ?: emptyList()
                viewModel.lastQuery = query
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("SearchVM", "Suche fehlgeschlagen: ${e.message}")
                // A failed search shows no results under its query, not the previous query's.
                if (viewModel.query.value.orEmpty().trim() == query.trim()) {
                    viewModel.movies.value = emptyList()
                    viewModel.actors.value = emptyList()
                }
            }
        }
    }
}
