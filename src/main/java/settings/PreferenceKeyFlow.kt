package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The string stored under the given name, "" while none is stored (kind 8). */
class PreferenceKeyFlow(data: Flow<Preferences>, name: String, kind: Int) :
    Flow<String> by data.map({ it[stringPreferencesKey(name)] ?: "" }).distinctUntilChanged()
