package app.home2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Stores flag through PrefsSyncCoroutine; kind is its variant (4: the external player switch). */
class ViewModelBooleanTask(private val viewModel: MainViewModel, private val flag: Boolean, completion: Any?, private val kind: Int) : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { PrefsSyncCoroutine(viewModel, flag, kind).run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}
