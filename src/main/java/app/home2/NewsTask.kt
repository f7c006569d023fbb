/*
 * Serves two targets, told apart by type. A FilterViewModel gets the news with favourite marks,
 * sorted, and keeps its list on failure. Any other target is cast to DateViewModel and gets the
 * loading and error flags and both orderings. isSorting is raised only around the DateViewModel
 * sort and lowered in finally.
 */
package app.home2

import com.example.jellyclient2025.api.BackendRetrofitClient
import kotlinx.coroutines.flow.first
import shared.SuspendTask

/**
 * Loads the backend's news: into DateViewModel's states (as delivered, then newest first) or into
 * FilterViewModel's list (newest first).
 */
class NewsTask(private val target: Any, private val serverUrl: String?, completion: Any?) : SuspendTask() {
    override suspend fun run() {
        if (target is FilterViewModel) {
            // parseDateTime reads nothing from its parser, so no DateViewModel is needed here.
            try {
                val api = BackendRetrofitClient.api
                // The news carry no user's marks: the stored user's favourites mark them, for "Nur Favoriten".
                val userId = target.repository?.userIdFlow?.first() as String?
                val favorites = if (userId.isNullOrBlank()) emptySet() else
                    runCatching { api.getLibrary(userId).favorites.map { it.id }.toSet() }.getOrDefault(emptySet())
                // A failed library request gives no favourites instead of failing the list; only a
                // failed news request leaves the old list.
                target.uiState.value = api.getNews().map { if (it.id in favorites) it.copy(is_favorite = true) else it }
                    .sortedWith(DateCreatedComparator(null, 0))
            } catch (e: Exception) {
                // The list keeps its old value; the news screen offers a refresh.
            }
            return
        }
        val dates = target as DateViewModel
        // A blank or missing server address sets the error without a request or a loading flag.
        if (serverUrl.isNullOrBlank()) {
            dates.errorState.value = "Kein Server eingestellt."
            return
        }
        dates.loadingState.value = true
        dates.errorState.value = null
        try {
            val news = BackendRetrofitClient.api.getNews()
            // The delivered order is stored before sorting, so newsState is set even if the sort
            // throws.
            dates.newsState.value = news
            dates.isSorting = true
            dates.newestFirstState.value = news.sortedWith(DateCreatedComparator(dates, 0))
        } catch (e: Exception) {
            dates.errorState.value = "Neuigkeiten konnten nicht geladen werden."
        } finally {
            dates.isSorting = false
            dates.loadingState.value = false
        }
    }
}
