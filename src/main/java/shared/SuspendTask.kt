package shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A task that xa.a0_2.u launches: invoke(scope, cont) runs [run] with cont as its completion. */
abstract class SuspendTask : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    abstract suspend fun run(): Any?
}
