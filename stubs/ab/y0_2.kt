// Stands in for kotlinx.coroutines.flow.SharedFlowImpl (a real MutableSharedFlow).
package ab

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class y0_2(source: MutableSharedFlow<Any?>) : f_2, MutableSharedFlow<Any?> by source
