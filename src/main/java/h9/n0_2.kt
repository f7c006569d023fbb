package h9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import settings.SettingsStore

/** Kind 4: reads the stored server address. */
class n0_2(private val store: SettingsStore, completion: Any?, kind: Int) : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    suspend fun run(): String = store.serverIpFlow.first() as String
}
