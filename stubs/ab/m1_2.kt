// Stands in for kotlinx.coroutines.flow.StateFlowImpl (a real MutableStateFlow; Java: getValue, setValue, m set, n(expect, v)).
package ab

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class m1_2(initial: Any?) : f_2, MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun m(value: Any?) {
        this.value = value
    }

    /** The callers pass no expected value: a plain set. */
    fun n(expect: Any?, value: Any?) {
        // expect is ignored and the value is always set, whereas compareAndSet compares first.
        this.value = value
    }
}
