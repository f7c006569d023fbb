/*
 * Fetches one library answer and splits it into three row states, clearing the error on success.
 * On failure the rows keep their earlier values and only the error text changes; isRefreshingState
 * is still lowered in the finally block.
 */
package app.home2

import shared.SuspendTask

/**
 * Loads one user's continue watching, recent and favourites rows. The four-argument form is
 * loadLibrary; the three-argument form is refreshUser, which also marks the refresh running and
 * stamps lastRefreshTime.
 */
class LibraryTask private constructor(
    private val owner: LibraryViewModel,
    private val userId: String?,
    private val refresh: Boolean
) : SuspendTask() {
    constructor(owner: LibraryViewModel, userId: String?, completion: Any?, kind: Int) : this(owner, userId, false)

    constructor(completion: Any?, owner: LibraryViewModel, userId: String) : this(owner, userId, true)

    override suspend fun run() {
        if (refresh) owner.isRefreshingState.value = true
        try {
            // A null user id is sent as an empty string.
            val library = owner.api.getLibrary(userId ?: "")
            owner.continueWatchingState.value = library.continue_watching
            owner.recentState.value = library.recent
            owner.favoritesState.value = library.favorites
            owner.errorState.value = null
            // The time is stamped only on success, so a failed refresh keeps the previous stamp.
            if (refresh) owner.lastRefreshTime = System.currentTimeMillis()
        } catch (ex: Exception) {
            owner.errorState.value = "Bibliothek konnte nicht geladen werden."
        } finally {
            if (refresh) owner.isRefreshingState.value = false
        }
    }
}
