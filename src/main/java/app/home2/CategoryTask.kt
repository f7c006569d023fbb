/*
 * The actor flag wins over the name, so a task for "christmas" with actor set asks for the items
 * of an actor called christmas. Every run overwrites the state, with an empty list when the
 * request throws, so old items never remain after a failure.
 */
package app.home2

import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.flow.MutableStateFlow
import shared.SuspendTask

/**
 * Loads one catalogue list into a list state: the Christmas movies, a category by name or, with
 * actor set, the items of the actor so named. A failed call leaves the list empty.
 */
class CategoryTask(private val state: MutableStateFlow<Any?>, private val name: String, private val actor: Boolean) : SuspendTask() {
    override suspend fun run() {
        val api = BackendRetrofitClient.api
        state.value = try {
            when {
                actor -> api.getActorItems(name)
                name == "christmas" -> api.getChristmasMovies()
                else -> api.getCategory(name)
            }.items
        } catch (ex: Exception) {
            emptyList<MovieItem>()
        }
    }
}
