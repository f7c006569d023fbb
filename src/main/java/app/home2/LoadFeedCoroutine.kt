package app.home2

import settings.SettingsStore

class LoadFeedCoroutine(

    private val repository: SettingsStore,
    private val feedId: String,
    private val listener: FilterViewModel
) {

    /**
     * collect suspends until the flow completes or the coroutine is cancelled, forwarding every
     * emitted value.
     */
    suspend fun loadFilter() {

        repository.filterFlow(feedId).collect { tag ->

            listener.tagUpdate(tag)

        }

    }

    suspend fun loadAutoLogin() {

        repository.autoLoginFlow(feedId)
            .collect { value ->

                listener.autoLoginUpdate(value)

            }

    }

}
