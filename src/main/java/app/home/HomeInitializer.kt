/*
 * Builds the home screen's movie repository and view models, publishes each into its own state
 * holder, then starts their loading work and clears the loading flag. The steps run in a fixed
 * order: construct everything, read the backdrop setting once, fill every holder and set
 * initialized, start the loaders, then prefetch images under a time limit. The same backdrop flag
 * is given to both the repository and the image prefetcher.
 */
package app.home

import android.content.Context
import data.MovieRepository
import app.home2.HomeAnimeViewModel
import app.home2.HomeChristmasViewModel
import app.home2.DateViewModel
import app.home2.FilterViewModel
import app.home2.HomeKidsViewModel
import app.home2.LibraryViewModel
import app.home2.MainViewModel
import app.home2.HomeMagicViewModel
import app.home2.HomeHorrorViewModel
import app.home2.SearchViewModel
import app.home2.NewsFeedViewModel
import app.home2.StartupViewModel
import settings.SettingsStore
import app.source.MovieDataSource
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.BackendRetrofitClient
import com.example.jellyclient2025.api.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class HomeInitializer(
    private val dataStore: SettingsStore,
    private val serverUrl: String,
    private val appContext: Context,
    private val repositoryState: c1.d1_2,
    private val libraryState: c1.d1_2,
    private val kidsState: c1.d1_2,
    private val superheroState: c1.d1_2,
    private val newsFeedState: c1.d1_2,
    private val filterState: c1.d1_2,
    private val searchState: c1.d1_2,
    private val christmasState: c1.d1_2,
    private val mainState: c1.d1_2,
    private val magicState: c1.d1_2,
    private val animeState: c1.d1_2,
    private val dateState: c1.d1_2,
    private val horrorState: c1.d1_2,
    private val initialized: c1.d1_2,
    private val loading: c1.d1_2
) {
    suspend fun initialize(scope: CoroutineScope) {
        val repository = MovieRepository(MovieDataSource(RetrofitClient.api()), dataStore)
        val libraryVm = LibraryViewModel()
        val newsFeedVm = NewsFeedViewModel()
        val filterVm = FilterViewModel()
        val searchVm = SearchViewModel(BackendRetrofitClient.api, dataStore)
        val christmasVm = HomeChristmasViewModel()
        val kidsVm = HomeKidsViewModel()
        val superheroVm = StartupViewModel()
        val mainVm = MainViewModel(dataStore)
        val magicVm = HomeMagicViewModel()
        val animeVm = HomeAnimeViewModel()
        val dateVm = DateViewModel()
        val horrorVm = HomeHorrorViewModel()
        // This is launched in the caller's scope and not awaited, so it keeps collecting settings
        // while the rest of initialize runs.
        scope.launch { newsFeedVm.collectSettings(dataStore) }
        // This suspends until the settings store emits its first value, and only that one reading
        // is used for the whole run.
        val useBackdrop = dataStore.backdropEnabled.first() as Boolean
        repository.setFlag(useBackdrop)
        repositoryState.value = repository
        libraryState.value = libraryVm
        kidsState.value = kidsVm
        superheroState.value = superheroVm
        newsFeedState.value = newsFeedVm
        filterState.value = filterVm
        searchState.value = searchVm
        christmasState.value = christmasVm
        mainState.value = mainVm
        magicState.value = magicVm
        animeState.value = animeVm
        dateState.value = dateVm
        horrorState.value = horrorVm
        // This is set only after every holder above has been given its object.
        initialized.value = true
        libraryVm.launchLoaders()
        kidsVm.loadLibraries()
        superheroVm.start()
        dateVm.load(serverUrl)
        horrorVm.load()
        mainVm.checkUpdates(appContext)
        repository.setLoading(false)
        repository.refresh(appContext)
        repository.setInitialized(false)
        // Like the settings collection, this is launched and not awaited.
        scope.launch { filterVm.refresh() }
        // The prefetcher gets the same library view model and repository that were just published.
        val prefetcher = ImageUrlPrefetcher(appContext, useBackdrop, libraryVm, repository)
        // image prefetching is given at most five seconds
        withTimeoutOrNull(5000L) { prefetcher.prefetch(this) }
        // The loading flag clears only after the prefetch returns or its 5000 ms limit runs out,
        // plus this 300 ms pause. So this stretch can take at most about 5.3 s.
        delay(300)
        loading.value = false
        MainActivity.firstLaunch = true
    }
}
