/*
 * Writes a boolean flag into the app's preference DataStore in one edit, under a code picked from
 * the variant.
 */
package app.home2

import androidx.datastore.preferences.core.edit
import settings.BooleanPrefUpdate
import settings.dataStore

class PrefsSyncCoroutine(private val owner: MainViewModel, private val flag: Boolean, private val variant: Int) {
    suspend fun run() {
        val prefs = owner.prefs
        // Each variant selects which stored preference receives the flag
        val code = when (variant) {
            0 -> 0
            1 -> 1
            2 -> 3
            3 -> 4
            else -> 8
        }
        prefs.context.dataStore.edit(BooleanPrefUpdate(flag, null, code))
    }
}
