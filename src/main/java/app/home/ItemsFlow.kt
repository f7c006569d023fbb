package app.home

import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The movie list a home flow holds. Kind 0 is a view model list, taken as it is; kinds 1 (popular)
 * and 2 (backdrop) are repository lists, taken once loaded.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ItemsFlow(source: Flow<*>, kind: Int): Flow<List<MovieItem>> =
    if (kind == 0) source.map { it as List<MovieItem> } else source.filterNotNull().map { it as List<MovieItem> }
