// Stands in for the image loader and its builder (s0_2(context).l() builds it): fetches image bytes over HTTP into memory.
package androidx.lifecycle

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

class s0_2(context: Context) {
    fun l(): s0_2 = this

    /** The URL's bytes, fetched once and kept in memory; null when the fetch fails. */
    suspend fun load(url: String): ByteArray? {
        cache[url]?.let { return it }
        val bytes = runInterruptible(Dispatchers.IO) {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.bytes() else null }
            } catch (ex: Exception) {
                null
            }
        }
        if (bytes != null) cache[url] = bytes
        return bytes
    }

    companion object {
        private val client = OkHttpClient()
        private val cache = ConcurrentHashMap<String, ByteArray>()
    }
}
