/*
 * A null media type is sent as an empty string, and a failure writes null over any entry shown
 * before.
 */
package app.home

import app.home2.LibraryViewModel
import shared.SuspendTask

/** Loads one TMDB entry into the library view model's tmdbState; null when it fails. */
class TmdbTask(
    private val owner: LibraryViewModel,
    private val mediaType: String?,
    private val tmdbId: String,
    completion: Any?,
    kind: Int
) : SuspendTask() {
    override suspend fun run() {
        owner.tmdbState.value = try {
            owner.api.getTmdbItem(mediaType ?: "", tmdbId)
        } catch (ex: Exception) {
            null
        }
    }
}
