// Stands in for androidx.datastore.preferences.core.Preferences.Key (by name; key is the real one).
package p4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class c_2(@JvmField val name: String) {
    /** Real keys compare by name only, so one key type serves every value type. */
    @Suppress("UNCHECKED_CAST")
    val key: Preferences.Key<Any?>
        get() = stringPreferencesKey(name) as Preferences.Key<Any?>
}
