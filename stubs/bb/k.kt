// Stands in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (transformLatest, buffered, on a context).
package bb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/** For each upstream value the previous run is cancelled and transform.invoke(collector, value, cont) runs. */
class k(
    transform: Function3<Any?, Any?, Any?, Any?>,
    upstream: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: za.a_2
) : ab.f_2 {
    private val flow = upstream.transformLatest { value ->
        val downstream = Downstream(this)
        xa.a0_2.bridge { transform.invoke(downstream, value, it) }
    }.buffer(capacity, BufferOverflow.valueOf(overflow.name)).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)

    /** The downstream collector as an ab.g_2. */
    private class Downstream(private val real: FlowCollector<Any?>) : ab.g_2 {
        override fun g(value: Any?, cont: ca.c_2): Any? = xa.a0_2.callKotlin(cont) {
            real.emit(value)
            y9.a0_2.a
        }

        override suspend fun emit(value: Any?) = real.emit(value)
    }
}
