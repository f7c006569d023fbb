/*
 * Sends playback stop and progress reports to the backend for one item at a fixed position, with
 * an empty token. Failures are logged and swallowed, so callers never get an exception from these
 * methods.
 */
package app.home2

import android.util.Log
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest

class PlaybackReportCoroutine(
    private val itemId: String,
    private val mediaSourceId: String,
    private val positionTicks: Long,
) {

    suspend fun reportStop() {

        try {

            val request =
                PlaybackProgressBackendRequest(
                    itemId = itemId,
                    mediaSourceId = mediaSourceId,
                    positionTicks = positionTicks,
                    jellyfinToken = ""
                )

            BackendRetrofitClient.api.reportPlaybackStop(request)

        } catch (e: Exception) {

            // Only this fixed message is logged, not the exception itself.
            Log.e("VideoViewModel", "Backend Stop Fehler")

        }
    }

    suspend fun reportProgress() {

        try {

            // Unlike the stop request, this one passes an extra positional false after the token.
            val request = PlaybackProgressBackendRequest(
                itemId = itemId,
                mediaSourceId = mediaSourceId,
                positionTicks = positionTicks,
                jellyfinToken = "",
                false
            )

            BackendRetrofitClient.api.reportPlaybackProgress(request)
        } catch (e: Exception) {
            Log.e("VideoViewModel", "Heartbeat failed")
        }
    }
}
