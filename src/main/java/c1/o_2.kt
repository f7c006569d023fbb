/*
 * Logs out in a fixed order. It empties the library and nulls the repository's popular and
 * backdrop flows. Then it removes the stored token and user ID from the DataStore, and only after
 * that runs the logout callback.
 */
package c1

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.home2.LibraryViewModel
import data.MovieRepository
import kotlinx.coroutines.runBlocking
import settings.dataStore

/** The logout action: clears the library, the repository and the stored session, then logs out. */
class o_2(
    private val library: LibraryViewModel,
    private val repository: MovieRepository,
    private val logout: Function0<*>,
    kind: Int
) : () -> Unit {
    override fun invoke() {
        library.clearAll()
        repository.popularFlow.value = null
        repository.backdropFlow.value = null
        val prefs = repository.settings
        // Written before the logout action runs, so the login screen finds no session.
        runBlocking {
            // runBlocking holds the calling thread until the edit completes. All other keys in the
            // store are left in place.
            prefs.context.dataStore.edit {
                it.remove(stringPreferencesKey("token"))
                it.remove(stringPreferencesKey("user_id"))
            }
        }
        logout.invoke()
    }
}
