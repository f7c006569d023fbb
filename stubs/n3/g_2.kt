// Stands in for androidx.datastore.preferences.core.PreferencesKt.edit: a Java-style transform over the real DataStore.
package n3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object g_2 {
    /** transform.invoke(p4.a_2, cont) edits [store] (a DataStore<Preferences>); answers da marker or y9.a0_2.a. */
    @JvmStatic
    fun q(store: Any?, transform: Function2<Any?, Any?, Any?>, cont: ca.c_2): Any? {
        @Suppress("UNCHECKED_CAST")
        val dataStore = store as DataStore<Preferences>
        return xa.a0_2.callKotlin(cont) {
            dataStore.edit { preferences -> xa.a0_2.bridge { transform.invoke(p4.a_2(preferences), it) } }
            y9.a0_2.a
        }
    }
}
