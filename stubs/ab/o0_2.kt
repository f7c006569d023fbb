// Stands in for kotlinx.coroutines.flow combine (flows + combiner) and map (the last search query, kind 2).
package ab

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import settings.SettingsStore

/**
 * Only the first three values reach the combiner; kotlinx combine hands over all of them.
 */
class o0_2 private constructor(private val flow: Flow<Any?>) : f_2 {
    /** combine: combiner.invoke(first, second, third, cont) on each change of any flow. */
    constructor(flows: Array<f_2>, combiner: Function4<Any?, Any?, Any?, Any?, Any?>) : this(combine(flows.asList()) { values ->
        xa.a0_2.bridge { combiner.invoke(values[0], values[1], values[2], it) }
    })

    /** Each stored Preferences mapped to the value under store.lastSearchQueryKey, "" when absent. */
    constructor(source: Flow<Preferences>, store: SettingsStore, kind: Int) : this(source.map {
        // kind is ignored, so this constructor always maps to the last search query.
        p4.a_2(it).c(store.lastSearchQueryKey) ?: ""
    })

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
