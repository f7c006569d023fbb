/*
 * Gives any Context the shared SettingsDataStore of its files folder.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

val Context.dataStore: DataStore<Preferences>
    get() = SettingsDataStore.get(this)
