/*
 * Ends or restarts playback for one item in the player view model. reportStop reports the stop
 * position to the backend and then finishes playback whether or not the request succeeds.
 * restartPlayback releases the current player, waits briefly, and starts again from the stored
 * position, reading every other playback detail back from the view model's current state.
 */
package app.home2

import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.PlaybackProgressBackendRequest
import kotlinx.coroutines.delay

class ReportPlaybackStopCoroutine(
    private val viewModel: PlayerViewModel,
    private val itemId: String,
    private val mediaSourceId: String,
    private val positionTicks: Long
) {

    suspend fun reportStop() {

        try {

            val request = PlaybackProgressBackendRequest(
                itemId = itemId,
                mediaSourceId = mediaSourceId,
                positionTicks = positionTicks,
                jellyfinToken = ""
            )

            BackendRetrofitClient.api.reportPlaybackStop(request)

            viewModel.finishPlayback(true)

        } catch (e: Exception) {

            // The player is finished even when the backend could not be reached.
            viewModel.finishPlayback(true)

        }
    }

    suspend fun restartPlayback() {

        // --------------------------------------------------
        // refresh player state
        // --------------------------------------------------

        viewModel.releasePlayer()

        // The 200 ms pause separates releasing the old player from starting the new one.
        delay(200)

        // These values are read from the view model after the release, so they must still hold the
        // previous session's data. A null nextId becomes an empty string.
        viewModel.startPlayback(
            itemId = itemId,
            streamUrl = viewModel.playingState.value,
            title = viewModel.titleState.value,
            subtitle = viewModel.subtitleState.value,
            mediaSourceId = mediaSourceId,
            nextId = viewModel.nextId ?: "",
            startPositionTicks = positionTicks,
            episodes = viewModel.episodes(),
            rating = viewModel.ratingState.value,
            cast = viewModel.castState.value,
            overview = viewModel.overviewState.value,
            runtimeTicks = viewModel.runtimeTicks.longValue,
            chapter = viewModel.chapter(),
            genre = viewModel.genreState.value,
            aspect = viewModel.aspectState.floatValue,
            runtimeText = viewModel.runtimeState.value,
            streams = viewModel.streamsState.value
        )
    }
}
