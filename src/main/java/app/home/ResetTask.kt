/*
 * Posts a progress line, calls the backend once, then replaces the line with a success or failure
 * text; resetPending is cleared however the call ends.
 */
package app.home

import app.home2.MainViewModel
import com.example.jellyclient2025.api.BackendRetrofitClient
import shared.SuspendTask

/**
 * Has the backend reset the user's played marks or favourites of one item type.
 * resetState shows the data tab the running reset and then its outcome.
 */
class ResetTask(
    private val action: String,
    private val itemType: String,
    private val owner: MainViewModel,
    private val userId: String,
    completion: Any?,
    kind: Int
) : SuspendTask() {
    override suspend fun run() {
        // Any action other than reset-played is named as favourites, and any type other than
        // Series as movies.
        val what = (if (action == "reset-played") "Gesehen-Markierungen" else "Favoriten") +
            (if (itemType == "Series") " der Serien" else " der Filme")
        owner.resetState.value = "$what werden zurückgesetzt …"
        owner.resetState.value = try {
            val response = BackendRetrofitClient.api.resetUserData(userId, action, itemType)
            // An unsuccessful HTTP answer is turned into an exception, so it gets the failure
            // text.
            if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code())
            "$what zurückgesetzt."
        } catch (e: Exception) {
            "$what konnten nicht zurückgesetzt werden."
        } finally {
            owner.resetPending = false
        }
    }
}
