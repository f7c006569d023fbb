/*
 * Runs once as a suspend task. run builds a single PlaybackStartRequest from the item, the session
 * and the view model's media source and start ticks, and sends it through the shared Retrofit API.
 */
package app.home2

import com.example.jellyclient2025.api.PlaybackStartRequest
import com.example.jellyclient2025.api.RetrofitClient
import shared.SuspendTask

/**
 * Reports to the media server that an item plays in a session, from the start
 * position the view model holds. A failed report is dropped; playback goes on.
 */
class ReportPlaybackStartCoroutine(
    private val playSessionId: String,
    private val itemId: String,
    private val viewModel: PlayerViewModel,
    completion: Any?,
    kind: Int
) : SuspendTask() {
    override suspend fun run() {
        try {
            // Both view model values are read when run executes, so the report carries whatever
            // source and position the view model holds then. Any exception ends run without a
            // retry.
            RetrofitClient.api().reportPlaybackStart(
                PlaybackStartRequest(itemId, viewModel.mediaSourceId(), playSessionId, viewModel.startPositionTicks())
            )
        } catch (e: Exception) {
            // The server could not be reached.
        }
    }
}
