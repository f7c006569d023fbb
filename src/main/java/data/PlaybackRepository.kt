/*
 * Passes item and playback-info requests straight to JellyfinApi and builds the direct stream
 * address.
 */
package data

import com.example.jellyclient2025.api.JellyfinApi
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.PlaybackInfoResponse

/** Playback data from the media server: an item, its playback info (sources, session) and its stream URL. */
class PlaybackRepository(private val api: JellyfinApi) {

    suspend fun item(userId: String, itemId: String): MovieItem = api.getItem(userId, itemId)

    suspend fun playbackInfo(itemId: String, userId: String, token: String): PlaybackInfoResponse =
        api.getPlaybackInfo(itemId, userId, token)

    fun streamUrl(serverUrl: String, itemId: String, mediaSourceId: String, token: String): String {
        val server = serverUrl.trim().trimEnd('/').let { if ("://" in it) it else "http://$it" }
        return "$server/Videos/$itemId/stream?static=true&MediaSourceId=$mediaSourceId&api_key=$token"
    }
}
