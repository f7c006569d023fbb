/*
 * Adapts a filter choice into a flow body. invoke casts its three arguments and starts run in the
 * caller's continuation. run then forwards every list the view model's uiState emits, filtered by
 * that choice, until it is cancelled.
 */
package ab

import app.home2.FilterViewModel
import com.example.jellyclient2025.api.SeriesItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * For each (filters, query, favouritesOnly) Triple, emits the view model's list filtered by it, again
 * whenever that list changes; bb.k cancels this run when the next Triple arrives.
 */
class d0_2(completion: Any?, private val viewModel: FilterViewModel, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, value: Any?, cont: Any?): Any? =
        (suspend { run(collector as FlowCollector<Any?>, value as y9.q_2) })
            .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    suspend fun run(collector: FlowCollector<Any?>, choice: y9.q_2) {
        val filters = choice.a as Set<Any?>
        // A null query counts as empty, and spaces at either end are dropped, so " Dark " matches
        // "The Dark Knight" whatever the case.
        val query = (choice.b as String?).orEmpty().trim()
        // Only true turns the favourites filter on; null reads as off.
        val favoritesOnly = choice.c == true
        // Items that are not SeriesItem are dropped, and an empty filter set lets nothing through.
        collector.emitAll(viewModel.uiState.map { list ->
            (list as List<*>).filterIsInstance<SeriesItem>().filter { item ->
                // "Alles" shows every category; otherwise the item's type or one of its genres is chosen.
                ("Alles" in filters || item.type in filters || item.genres.orEmpty().any { it in filters }) &&
                    (query.isEmpty() || item.title.orEmpty().contains(query, ignoreCase = true)) &&
                    (!favoritesOnly || item.is_favorite)
            }
        })
    }
}
