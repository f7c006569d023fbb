/*
 * Loads one of three movie lists, picked by variant, into the owner's matching state flow; any
 * variant other than 0 or 1 takes the last branch.
 */
package app.home2

class HomeMoviesLoader(private val owner: LibraryViewModel, private val variant: Int) {
    suspend fun run() {
        val state = when (variant) {
            0 -> owner.recentState
            1 -> owner.continueWatchingState
            else -> owner.favoritesState
        }
        try {
            val items = when (variant) {
                0 -> owner.api.getChristmasMovies()
                1 -> owner.api.getCineMovies()
                else -> owner.api.getPopularMovies()
            }
            state.value = items.items
        } catch (_: Exception) {
            // A failed request empties the list instead of keeping earlier items.
            state.value = emptyList<Any?>()
        }
    }
}
