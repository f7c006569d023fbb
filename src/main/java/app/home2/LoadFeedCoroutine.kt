/*
 * Passes one user's stored settings into the filter view model. Each method suspends while it
 * collects its flow, for as long as that flow keeps emitting.
 */
package app.home2

import settings.SettingsStore

class LoadFeedCoroutine(

    private val repository: SettingsStore,
    private val userId: String,
    private val viewModel: FilterViewModel
) {

    suspend fun loadFilter() {

        repository.filterFlow(userId).collect { tag ->

            viewModel.tagUpdate(tag)

        }

    }

    suspend fun loadAutoLogin() {

        repository.autoLoginFlow(userId)
            .collect { value ->

                viewModel.setFavoritesOnly(value)

            }

    }

}
