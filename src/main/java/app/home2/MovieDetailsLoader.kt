/*
 * Clears the three detail states first, so nothing from the previous movie shows during the load.
 * The TMDB load starts only when the movie has a non-empty tmdb_id, and a failed cast request
 * leaves an empty list.
 */
package app.home2

import com.example.jellyclient2025.api.CastCrew
import data.MovieRepository

/** Loads a movie's details through the repository, then its TMDB entry and its cast. */
class MovieDetailsLoader(private val repository: MovieRepository, private val owner: LibraryViewModel, private val itemId: String) {
    suspend fun run() {
        owner.selectedItemState.value = null
        owner.tmdbState.value = null
        owner.castState.value = emptyList<CastCrew>()
        val movie = repository.movie(itemId)
        owner.selectedItemState.value = movie
        val tmdbId = movie?.tmdb_id
        if (!tmdbId.isNullOrEmpty()) LibraryViewModel.loadTmdbItem(owner, tmdbId, "movie")
        owner.castState.value = try {
            owner.api.getCast(itemId)
        } catch (ex: Exception) {
            emptyList<CastCrew>()
        }
    }
}
