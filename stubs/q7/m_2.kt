// Stands in for paging's cachedIn: shares the loaded items in the given scope, the latest list replayed to each collector.
package q7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

object m_2 {
    @JvmStatic
    fun a(flow: Flow<Any?>, scope: CoroutineScope): ab.t0_2 =
        ab.t0_2(flow.shareIn(scope, SharingStarted.Lazily, 1))
}
