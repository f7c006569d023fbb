package app.home

import app.home2.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kind 23: loads one TMDB entry into the library view model's tmdbState; null when it fails. */
class TmdbTask(
    private val owner: LibraryViewModel,
    private val mediaType: String?,
    private val tmdbId: String,
    completion: Any?,
    kind: Int
) : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    suspend fun run() {
        owner.tmdbState.value = try {
            owner.api.getTmdbItem(mediaType ?: "", tmdbId)
        } catch (ex: Exception) {
            null
        }
    }
}
