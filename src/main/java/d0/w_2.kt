package d0

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.home2.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import settings.dataStore

/** Kind 5: stores the stepped skip duration (seconds) that the view model shows. */
class w_2(private val viewModel: MainViewModel, private val seconds: Int, completion: Any?, kind: Int) : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    suspend fun run() {
        viewModel.prefs.context.dataStore.edit { it[intPreferencesKey("skip_duration")] = seconds }
    }
}
