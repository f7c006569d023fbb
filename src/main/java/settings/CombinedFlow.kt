/*
 * Emits combiner's result for the latest values of both flows once each has emitted.
 */
package settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedFlow(first: Flow<Any?>, second: Flow<Any?>, combiner: (Any?, Any?) -> Any?, kind: Int) :
    Flow<Any?> by combine(first, second, { a, b -> combiner(a, b) })
