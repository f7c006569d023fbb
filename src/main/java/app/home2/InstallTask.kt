/*
 * Shows a download line, copies the URL's bytes into one fixed cache file, and starts the
 * installer on the main thread. Any failure along the way sets the German error message instead.
 * The download line is cleared in every case.
 */
package app.home2

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.SuspendTask

/** Downloads the update from url into the cache folder and opens the package installer on it. */
class InstallTask(private val owner: MainViewModel, private val context: Context, private val url: String, completion: Any?) : SuspendTask() {
    override suspend fun run() {
        owner.pendingItemState.value = "Update wird heruntergeladen …"
        try {
            // Each run writes over the same file, so an earlier download is replaced.
            val file = File(context.cacheDir, "update.apk")
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Only the activity start is moved to the main dispatcher; the download before it runs
            // in the caller's context.
            withContext(Dispatchers.Main) { context.startActivity(intent) }
        } catch (e: Exception) {
            owner.messageState.value = "Update konnte nicht geladen werden."
        } finally {
            owner.pendingItemState.value = null
        }
    }
}
