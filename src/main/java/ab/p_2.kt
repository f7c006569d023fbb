package ab

import app.home2.PlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kind 22 (the only kind): on an item change, loads that item's details and cast into the player view model. */
class p_2(
    private val viewModel: PlayerViewModel,
    private val itemId: String,
    completion: Any?,
    kind: Int
) : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    suspend fun run() {
        viewModel.loadDetails(itemId)
    }
}
