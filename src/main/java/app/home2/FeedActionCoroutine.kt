/*
 * Runs feed actions against the backend for one user and writes the results into the news-feed
 * view model. clearAll empties the local list and selection, then asks the backend to dismiss
 * everything, and logs any failure instead of rethrowing it. loadFeed sets the loading and error
 * states around a refresh request and a fetch of the user's entries.
 */
package app.home2

import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.DismissFeedRequest

class FeedActionCoroutine(
    private val feedViewModel: NewsFeedViewModel,
    private val userId: String
) {

    suspend fun clearAll() {

        try {

            // Local state is cleared before the network call, so the screen empties even if the
            // dismiss request fails.
            feedViewModel.feedState.value =
                emptyList()

            feedViewModel.setSelectedIndex(-1)

            val response =
                BackendRetrofitClient.api.dismissAllFeed(
                    DismissFeedRequest(userId = userId)
                )

            if (!response.isSuccessful) {
                Log.w("FEED", "Backend clear-all failed, status: ${response.code()}")
            }

        } catch (e: Exception) {

            Log.e("FEED", "Fehler beim Leeren des Feeds", e)
        }
    }

    suspend fun loadFeed() {

        feedViewModel.loadingState.value = true
        // Any earlier error is cleared up front, and the finally block resets loading on both
        // success and failure.
        feedViewModel.errorState.value = null

        try {
            val api = BackendRetrofitClient.api
            try {
                // Best-effort: kick off backend-side refresh.
                api.refreshUserFeed(userId)
            } catch (e: Exception) {
                // Non-fatal: still attempt to load existing feed entries.
                e.message
            }

            val feed = api.getUserFeed(userId)
            feedViewModel.feedState.value = feed

        } catch (e: Exception) {

            Log.e("FEED", "Fehler beim Laden des Feeds", e)

            feedViewModel.errorState.value =
                "Neuigkeiten konnten nicht geladen werden."

        } finally {

            feedViewModel.loadingState.value = false
        }
    }
}
