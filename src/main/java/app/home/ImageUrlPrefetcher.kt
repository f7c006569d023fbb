/*
 * Gathers image URLs from the first emission of certain movie lists and loads them all at the same
 * time through an image loader. The useBackdrop flag picks the source. When it is off, the URLs
 * come from up to six popular items and up to six backdrop items. When it is on, they come from up
 * to four continue-watching items.
 */
package app.home

import android.content.Context
import androidx.lifecycle.s0_2
import data.MovieRepository
import app.home2.LibraryViewModel
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

class ImageUrlPrefetcher(
    private val context: Context,
    private val useBackdrop: Boolean,
    private val homeViewModel: LibraryViewModel,
    private val repository: MovieRepository
) {
    suspend fun prefetch(scope: CoroutineScope) {
        val imageLoader = s0_2(context).l()
        val urls = ArrayList<String>()

        if (!useBackdrop) {
            val popular = ItemsFlow(repository.popularFlow, 1).first()
            for (movie in (popular as List<MovieItem>).take(6)) {
                // The poster is preferred and the backdrop is the fallback. An item is skipped
                // when both are null or the chosen URL is blank.
                val url = movie.poster_url ?: movie.backdrop_url
                if (url != null && !url.isBlank()) urls.add(url)
            }
            val backdrop = ItemsFlow(repository.backdropFlow, 2).first()
            for (movie in (backdrop as List<MovieItem>).take(6)) {
                val url = movie.backdrop_url ?: movie.poster_url
                if (url != null && !url.isBlank()) urls.add(url)
            }
        } else {
            val cw = ItemsFlow(homeViewModel.continueWatchingFlow, 0).first()
            for (movie in (cw as List<MovieItem>).take(4)) {
                // Here the backdrop is preferred, and an empty string stands in when both are
                // null. Blank URLs are not filtered out in this branch.
                val url = movie.backdrop_url ?: (movie.poster_url ?: "")
                urls.add(url)
            }
        }

        if (urls.isNotEmpty()) {
            // This starts one async load per URL in the caller's scope. awaitAll then suspends
            // until all of them finish, and it rethrows if any one fails.
            urls.map { url ->
                scope.async { prefetchImage(context, url, imageLoader) }
            }.awaitAll()
        }
    }
}
