// Stands in for kotlinx.coroutines.flow.FlowKt (c MutableStateFlow, q stateIn, b MutableSharedFlow).
package ab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

object z0_2 {
    @JvmStatic
    fun c(initial: Any?): m1_2 = m1_2(initial)

    @JvmStatic
    fun q(flow: Any?, scope: CoroutineScope, started: SharingStarted, initial: Any?): u0_2 =
        u0_2((flow as Flow<Any?>).stateIn(scope, started, initial))

    /** MutableSharedFlow(replay = 0, extraBufferCapacity); mask 5 leaves replay and overflow at their defaults. */
    @JvmStatic
    fun b(extraBufferCapacity: Int, mask: Int, overflow: za.a_2?): y0_2 =
        y0_2(MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.valueOf((overflow ?: za.a_2.SUSPEND).name)))
}
