/*
 * run asks the backend for its update info and records in errorState whether that request failed.
 * It then compares the offered versionName with the installed app's versionName through isNewer.
 * Only a newer offer replaces pageState with a shown UpdateUiState; an equal or older one leaves
 * pageState untouched.
 */
package app.home2

import android.content.Context
import com.example.jellyclient2025.api.BackendRetrofitClient
import shared.SuspendTask

/** Offers the backend's update when its version is newer than the installed one. */
class UpdateCheckTask(private val owner: MainViewModel, private val context: Context, completion: Any?) : SuspendTask() {
    override suspend fun run() {
        // Without an answer the offer stays as it is and the failure shows.
        val info = try {
            BackendRetrofitClient.api.getUpdate()
        } catch (e: Exception) {
            owner.errorState.value = true
            return
        }
        owner.errorState.value = false
        val installed = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        } ?: "0.0.1"
        if (isNewer(info.versionName, installed)) owner.pageState.value = UpdateUiState(true, info)
    }

    /** Compares dotted versions part by part as numbers, e.g. 1.10 is newer than 1.9. */
    private fun isNewer(offered: String, installed: String): Boolean {
        val a = offered.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = installed.split('.').map { it.trim().toIntOrNull() ?: 0 }
        // Missing parts and parts that are not numbers count as 0. So 1.2 against 1.2.0 runs out
        // of differences and returns false, while 2.0 against 1.9.5 gives 2 - 1 = 1 at the first
        // part and returns true.
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
