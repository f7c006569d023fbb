/*
 * Starts the update check, then reads the stored user id a single time. With a null or blank id it
 * stops; otherwise it loads that account and keeps the shown account if the load fails.
 */
package androidx.lifecycle

import android.content.Context
import app.home.loadAccount
import app.home2.MainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import shared.SuspendTask

// The profile screen's load effect. It asks for an update, then loads the stored user's account.
class MergedSuspendLambda(private val viewModel: MainViewModel, private val context: Context, completion: Any?, kind: Int) : SuspendTask() {
    override suspend fun run() {
        viewModel.checkUpdates(context)
        val userId = (viewModel.prefs.userIdFlow as Flow<*>).first() as String?
        if (userId.isNullOrBlank()) return
        loadAccount(viewModel, userId, true)
    }
}
