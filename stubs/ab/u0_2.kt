// Stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (read-only view of a StateFlow; Java: getValue()).
package ab

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class u0_2(source: StateFlow<Any?>) : f_2, StateFlow<Any?> by source
