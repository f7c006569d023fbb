/*
 * Runs one of three actions on the search view model's saved query, chosen by variant: restore and
 * rerun it at startup, clear it in storage, or only put it back into the query field.
 */
package app.home2

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import settings.dataStore
import storage.StringPrefUpdate

class SearchQueryWatcher(private val owner: SearchViewModel, private val variant: Int) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // The very first start of the app begins with an empty search
                if (SearchViewModel.firstLaunch) {
                    SearchViewModel.firstLaunch = false
                    owner.resetSearch()
                    return
                }
                val savedQuery: String = owner.prefs.searchQueryStore.first()
                // Shorter queries are neither restored nor rerun; "ab" leaves the field empty.
                if (savedQuery.length >= 3) {
                    owner.query.value = savedQuery
                    owner.lastQuery = savedQuery
                    // Passing false keeps the rerun from writing the same query back to storage.
                    SearchViewModel.performSearch(owner, savedQuery, false)
                }
            }
            1 -> {
                // Clears the stored query
                val prefs = owner.prefs
                prefs.context.dataStore.edit(StringPrefUpdate(prefs, "", null, 9))
            }
            else -> {
                val savedQuery: String = owner.prefs.searchQueryStore.first()
                // Unlike variant 0, this fills the field with no length limit and starts no
                // search.
                if (savedQuery.length > 0) owner.query.value = savedQuery
            }
        }
    }
}
