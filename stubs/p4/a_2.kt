// Stands in for androidx.datastore.preferences.core.MutablePreferences (c get, e/f set) over the real one.
package p4

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class a_2(@JvmField val preferences: Preferences) {
    fun c(key: c_2): Any? = preferences[key.key]

    fun e(key: c_2, value: Any?) = f(key, value)

    fun f(key: c_2, value: Any?) {
        (preferences as MutablePreferences)[key.key] = value
    }
}
