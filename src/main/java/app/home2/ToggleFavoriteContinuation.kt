/*
 * run makes one favourite call. On success it patches the item the view model shows and re-reads
 * the whole favourites list into favoritesState. On a failed response or any exception it writes
 * the same message into errorState instead. The LibraryViewModel's selectedItemState,
 * favoritesState and errorState are the shared state it writes.
 */
package app.home2

import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.RetrofitClient
import com.example.jellyclient2025.api.SeriesItem
import shared.SuspendTask

/**
 * Marks or unmarks an item as the user's favourite on the media server, updates the shown item
 * and reloads the favourites.
 */
class ToggleFavoriteContinuation(
    private val itemId: String,
    private val favorite: Boolean,
    private val userId: String?,
    serverUrl: String?,
    private val owner: LibraryViewModel,
    completion: Any?
) : SuspendTask() {
    override suspend fun run() {
        val api = RetrofitClient.api()
        val user = userId ?: ""
        try {
            val response = if (favorite) api.markFavorite(user, itemId) else api.unmarkFavorite(user, itemId)
            if (!response.isSuccessful) {
                owner.errorState.value = "Favorit konnte nicht geändert werden."
                return
            }
            // Only a shown movie or series with the same id is replaced, by a copy carrying the
            // new flag. Any other shown value stays untouched.
            when (val shown = owner.selectedItemState.value) {
                is MovieItem -> if (shown.id == itemId) owner.selectedItemState.value = shown.copy(is_favorite = favorite)
                is SeriesItem -> if (shown.id == itemId) owner.selectedItemState.value = shown.copy(is_favorite = favorite)
            }
            // The favourites are fetched again rather than edited locally. If this fetch throws,
            // the server change and the patched item stay, but errorState still gets the message.
            owner.favoritesState.value = api.getFavorites(user).items
        } catch (ex: Exception) {
            owner.errorState.value = "Favorit konnte nicht geändert werden."
        }
    }
}
