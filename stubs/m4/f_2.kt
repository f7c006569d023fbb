// Stands in for androidx.datastore.core.DataStore (is one; p() = data).
package m4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class f_2(store: DataStore<Preferences>) : DataStore<Preferences> by store {
    fun p(): Flow<Preferences> = data
}
