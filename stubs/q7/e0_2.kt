// Stands in for the paging Pager: e is the flow of the items loaded so far, the source's pages loaded in turn.
package q7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class e0_2(factory: w0_2, config: y0_2) {
    /** The paging source is a suspend (page from 1, page size) -> items; a short or failed page ends the loading. */
    @JvmField
    val e: Flow<List<Any?>> = flow {
        @Suppress("UNCHECKED_CAST")
        val source = factory.factory.invoke() as suspend (Int, Int) -> List<Any?>
        val items = ArrayList<Any?>()
        var page = 1
        while (true) {
            val loaded = try {
                source(page, config.pageSize)
            } catch (ex: Exception) {
                // The failure is dropped here, whereas Paging reports an error load state that can
                // be retried.
                break
            }
            items.addAll(loaded)
            emit(items.toList())
            if (loaded.size < config.pageSize) break
            page++
        }
    }
}
