/*
 * Writes value under last_search_query, replacing the query saved before; store and kind are not
 * kept.
 */
package storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import settings.SettingsStore

class StringPrefUpdate(store: SettingsStore, private val value: String, completion: Any?, kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[stringPreferencesKey("last_search_query")] = value
    }
}
