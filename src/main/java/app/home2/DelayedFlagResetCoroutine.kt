/*
 * Suspends for 800 ms, then sets the player's watched or unwatched flag back to false, so a flag
 * set elsewhere stays true only briefly.
 */
package app.home2

import kotlinx.coroutines.delay

class DelayedFlagResetCoroutine(
    private val viewModel: PlayerViewModel
) {

    suspend fun resetWatched() {

        delay(800)

        viewModel.watchedFlow.value = false
    }

    suspend fun resetUnwatched() {

        delay(800)

        viewModel.unwatchedState.value = false
    }

}
