/*
 * Emits the string stored under name, empty when absent, and skips repeats so changes to other
 * keys emit nothing.
 */
package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PreferenceKeyFlow(data: Flow<Preferences>, name: String, kind: Int) :
    Flow<String> by data.map({ it[stringPreferencesKey(name)] ?: "" }).distinctUntilChanged()
