// Stands in for kotlinx.coroutines.flow.ReadonlySharedFlow (read-only view of a SharedFlow).
package ab

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class t0_2(source: SharedFlow<Any?>) : f_2, SharedFlow<Any?> by source
