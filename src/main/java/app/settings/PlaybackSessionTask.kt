package app.settings

import com.example.jellyclient2025.api.PlaybackStartRequest
import com.example.jellyclient2025.api.RetrofitClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 1 (the only kind): reports to the media server that the item's session stopped, as when another
 * playlist entry is picked. A failed report is dropped.
 */
class PlaybackSessionTask(
    private val itemId: String,
    kind: Int,
    private val playSessionId: String,
    completion: Any?
) : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    suspend fun run() {
        try {
            RetrofitClient.api().reportPlaybackStopped(PlaybackStartRequest(ItemId = itemId, PlaySessionId = playSessionId))
        } catch (e: Exception) {
            // The server could not be reached.
        }
    }
}
