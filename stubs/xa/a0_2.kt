// Stands in for kotlinx.coroutines.BuildersKt (u launch, y runBlocking) and joins Java-style continuations (ca.c_2, da.a_2) to Kotlin's.
package xa

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object a0_2 {
    /** launch: block is invoked as block.invoke(scope, cont) in a new coroutine of [scope]. */
    @JvmStatic
    fun u(scope: Any?, context: CoroutineContext?, start: Any?, block: Function2<Any?, Any?, Any?>, flags: Int): Job =
        (scope as CoroutineScope).launch(context ?: EmptyCoroutineContext) { bridge { block.invoke(this, it) } }

    /** runBlocking: returns what block.invoke(scope, cont) gives. */
    @JvmStatic
    fun y(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        runBlocking(context) { bridge { block.invoke(this, it) } }

    /** Kotlin calls Java: [call] gets a ca.c_2 over this coroutine and may answer da.a_2.COROUTINE_SUSPENDED. */
    suspend fun bridge(call: (ca.c_2) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { toKotlin(call(adapt(it))) }

    /** Java calls Kotlin: runs [block] with [cont] as its completion; answers da.a_2.COROUTINE_SUSPENDED when it suspends. */
    @JvmStatic
    fun callKotlin(cont: ca.c_2, block: suspend () -> Any?): Any? {
        val result = block.startCoroutineUninterceptedOrReturn(cont)
        return if (result === COROUTINE_SUSPENDED) da.a_2.COROUTINE_SUSPENDED else result
    }

    @JvmStatic
    fun toKotlin(result: Any?): Any? = when {
        result === da.a_2.COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        result === y9.a0_2.a -> Unit
        else -> result
    }

    /** A ca.c_2 over a Kotlin continuation; a y9.a0_2.a result reaches Kotlin as Unit. */
    @JvmStatic
    fun adapt(cont: Continuation<*>): ca.c_2 = cont as? ca.c_2 ?: Adapter(cont as Continuation<Any?>)

    private class Adapter(private val real: Continuation<Any?>) : ca.c_2 {
        override val context: CoroutineContext get() = real.context
        override fun resumeWith(result: Result<Any?>) = real.resumeWith(result.map { if (it === y9.a0_2.a) Unit else it })
    }
}
