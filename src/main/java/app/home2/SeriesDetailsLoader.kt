/*
 * Loads full details for one series into the owner's selected item, then starts the TMDB lookup
 * for it, while keeping a refreshing flag.
 */
package app.home2

import android.util.Log

class SeriesDetailsLoader(private val refresh: Boolean, private val owner: LibraryViewModel, private val seriesId: String, private val fullDetails: Boolean) {
    suspend fun run() {
        val selectedItem = owner.selectedItemState
        val isRefreshing = owner.isRefreshingState
        // Without refresh, old details and TMDB data are cleared and the flag is raised; on
        // refresh the old item stays until replaced.
        if (!refresh) {
            isRefreshing.value = true
            owner.tmdbState.value = null
            selectedItem.value = null
        }
        try {
            try {
                val response = owner.api.getSeriesFullDetails(seriesId, fullDetails)
                selectedItem.value = response
                // Reached only after a successful fetch; any failure is logged and leaves
                // selectedItem as it was.
                LibraryViewModel.loadTmdbItem(owner, seriesId, "series")
            } catch (e: Exception) {
                Log.e("HomeBackendVM", "❌ Fehler: ${e.message}")
            }
        } finally {
            isRefreshing.value = false
        }
    }
}
