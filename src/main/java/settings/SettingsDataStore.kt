/*
 * Instances come only from get, which builds one per data file path and returns the same instance
 * on later calls.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * The app's preferences store: one per process for each files folder, since two stores on one
 * file are refused. It is itself the DataStore, and k_2 offers it to the Java code.
 */
class SettingsDataStore private constructor(store: DataStore<Preferences>) : DataStore<Preferences> by store {
    @JvmField
    val k_2 = m4.f_2(store)

    companion object {
        private val stores = HashMap<String, SettingsDataStore>()

        @JvmStatic
        fun get(context: Context): SettingsDataStore = synchronized(stores) {
            val file = File(context.filesDir, "datastore/settings.preferences_pb")
            // Keyed by file path, so contexts sharing filesDir share one instance.
            stores.getOrPut(file.path) { SettingsDataStore(PreferenceDataStoreFactory.create { file }) }
        }
    }
}
