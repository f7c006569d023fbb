package androidx.lifecycle

import android.content.Context
import app.home2.MainViewModel
import app.home2.ProfileUiState
import com.example.jellyclient2025.api.BackendRetrofitClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Kind 3: the profile screen's load effect. It asks for an update, then loads the stored user's account.
class MergedSuspendLambda(private val viewModel: MainViewModel, private val context: Context, completion: Any?, kind: Int) : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    suspend fun run() {
        viewModel.checkUpdates(context)
        val userId = (viewModel.prefs.userIdFlow as Flow<*>).first() as String?
        if (userId.isNullOrBlank()) return
        val state = viewModel.userInfoState
        state.value = ProfileUiState.`copy$default`(state.value as ProfileUiState, null, true, 32)
        val account = try {
            BackendRetrofitClient.api.getAccount(userId)
        } catch (e: Exception) {
            null
        }
        // A failed load keeps the account shown before.
        state.value = ProfileUiState.`copy$default`(state.value as ProfileUiState, account, false, if (account == null) 32 else 0)
    }
}
