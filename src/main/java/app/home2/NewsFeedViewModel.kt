/*
 * Holds the feed, its flags and the selected row for the news screen; the loading and clearing
 * themselves go through FeedActionCoroutine. collectSettings follows the stored user, load and
 * clearAll run in viewModelScope, and open turns an entry into a detail route.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.settings.MediaActionTask
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.FeedEntry
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.SettingsStore

/** The user's news feed (news_feed route), loaded and cleared through FeedActionCoroutine. */
class NewsFeedViewModel : androidx.lifecycle.ViewModel() {
    val feedState = MutableStateFlow<List<FeedEntry>>(emptyList())
    val loadingState = MutableStateFlow(false)
    val errorState = MutableStateFlow<String?>(null)
    /**
     * -1 means no entry is selected.
     */
    val selectedIndexState = MutableStateFlow(-1)

    fun setSelectedIndex(index: Int) {
        selectedIndexState.value = index
    }

    /** Loads the feed of each stored user id as it changes; runs until its scope ends. */
    suspend fun collectSettings(prefs: SettingsStore) {
        // The load runs inside collect, so a later user id waits until the current load has
        // returned; a blank or null id starts nothing.
        prefs.userIdFlow.collect { id ->
            val userId = id as String?
            if (!userId.isNullOrBlank()) FeedActionCoroutine(this, userId).loadFeed()
        }
    }

    /**
     * Holds the latest load started by load, the one clearAll waits for.
     */
    private var loadJob: Job? = null

    fun load(userId: String) {
        loadJob = viewModelScope.launch { FeedActionCoroutine(this@NewsFeedViewModel, userId).loadFeed() }
    }

    /** A load still running is stopped first, so its answer cannot refill the emptied feed. */
    fun clearAll(userId: String) {
        viewModelScope.launch {
            loadJob?.cancelAndJoin()
            errorState.value = null
            FeedActionCoroutine(this@NewsFeedViewModel, userId).clearAll()
        }
    }

    /** Opens the entry's detail route; whether it is a movie or a series comes from the backend. */
    fun open(index: Int, navController: k7.z_2, selected: c1.d1_2, loading: c1.d1_2) {
        // An index outside the feed does nothing, not even a selection change.
        val entry = feedState.value.getOrNull(index) ?: return
        setSelectedIndex(index)
        viewModelScope.launch {
            // When the details request fails, an item with only the feed's id and title is opened
            // instead.
            val item = try {
                BackendRetrofitClient.api.getMovieDetails(entry.item_id)
            } catch (e: Exception) {
                MovieItem(id = entry.item_id, title = entry.title)
            }
            MediaActionTask(item.id, item, navController, selected, loading, 0).invoke()
        }
    }
}
