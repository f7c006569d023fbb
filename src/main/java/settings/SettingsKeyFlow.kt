/*
 * Chooses the source flow by kind once, at construction, and passes on only changed values.
 */
package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A setting kept per server or per user, named by key: kind 0 the accent colour of server key,
 * kind 1 the news filters of user key (last_news_filters_<id>, comma-joined), kind 2 whether user
 * key is among the users saved for auto-login.
 */
class SettingsKeyFlow(data: Flow<Preferences>, store: SettingsStore, key: String, kind: Int) : Flow<Any?> by when (kind) {
    /**
     * A missing colour falls back to #E0A545, the default AppNavigation also uses.
     */
    0 -> data.map { it[stringPreferencesKey("accent_color_$key")] ?: "#E0A545" }
    /**
     * Example: "a,,b" gives {a, b}; an empty stored string splits into one empty part, which is
     * filtered away, so the set is empty.
     */
    1 -> data.map { p -> p[stringPreferencesKey("last_news_filters_$key")]?.split(",")?.filter { it.isNotEmpty() }?.toSet() ?: emptySet<String>() }
    else -> store.savedUsersFlow.map { users -> (users as List<*>).any { (it as SavedUser).id == key } }
}.distinctUntilChanged()
