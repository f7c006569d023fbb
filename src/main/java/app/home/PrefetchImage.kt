package app.home

import android.content.Context
import androidx.lifecycle.s0_2

/** Loads one image into the image loader's memory; a blank URL is skipped. */
suspend fun prefetchImage(context: Context, url: String, imageLoader: s0_2) {
    if (url.isNotBlank()) imageLoader.load(url)
}
