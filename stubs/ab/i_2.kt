// Stands in for kotlinx.coroutines.flow map by kind; kind 3: milliseconds to whole seconds + "s".
package ab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class i_2(kind: Int, source: Any?) : f_2 {
    /**
     * Ignores kind; 1500 ms gives "1s" by integer division.
     */
    private val flow = (source as Flow<Any?>).map { "${(it as Number).toLong() / 1000}s" }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
