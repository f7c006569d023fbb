/*
 * invoke returns run's value when run completes without suspending; otherwise it returns the
 * suspension marker and the value is later passed to cont.
 */
package shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A task that xa.a0_2.u launches: invoke(scope, cont) runs [run] with cont as its completion. */
abstract class SuspendTask : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    abstract suspend fun run(): Any?
}
