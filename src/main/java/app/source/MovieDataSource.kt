/*
 * Wraps two media server calls for one user. The favourites response is reduced to its item list,
 * and a single item is fetched by its ID.
 */
package app.source

import com.example.jellyclient2025.api.JellyfinApi
import com.example.jellyclient2025.api.MovieItem

/** The media server's calls for one user's items. */
class MovieDataSource(private val api: JellyfinApi) {
    suspend fun favorites(userId: String): List<MovieItem> = api.getFavorites(userId).items

    suspend fun item(userId: String, itemId: String): MovieItem = api.getItem(userId, itemId)
}
