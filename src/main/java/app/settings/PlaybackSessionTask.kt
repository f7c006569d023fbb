/*
 * When run, sends a stop report for itemId and playSessionId through the shared API client. Any
 * Exception from the call is swallowed, so run returns normally and the caller learns nothing of
 * the outcome.
 */
package app.settings

import com.example.jellyclient2025.api.PlaybackStartRequest
import com.example.jellyclient2025.api.RetrofitClient
import shared.SuspendTask

/**
 * Kind 1 (the only kind): reports to the media server that the item's session stopped, as when another
 * playlist entry is picked. A failed report is dropped.
 */
class PlaybackSessionTask(
    private val itemId: String,
    kind: Int,
    private val playSessionId: String,
    completion: Any?
) : SuspendTask() {
    override suspend fun run() {
        try {
            RetrofitClient.api().reportPlaybackStopped(PlaybackStartRequest(ItemId = itemId, PlaySessionId = playSessionId))
        } catch (e: Exception) {
            // The server could not be reached.
        }
    }
}
