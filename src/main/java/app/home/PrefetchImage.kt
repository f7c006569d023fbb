/*
 * A blank URL is ignored; any other is passed to the loader.
 */
package app.home

import android.content.Context
import androidx.lifecycle.s0_2

suspend fun prefetchImage(context: Context, url: String, imageLoader: s0_2) {
    if (url.isNotBlank()) imageLoader.load(url)
}
