/*
 * Dispatches on the loader's class; a loader of any other type is accepted and does nothing.
 */
package app.home2

import shared.SuspendTask

/** Runs one of the library view model's loaders as a launched task. */
class LoaderTask(private val loader: Any) : SuspendTask() {
    override suspend fun run() {
        when (loader) {
            is HomeMoviesLoader -> loader.run()
            is SeriesDetailsLoader -> loader.run()
            is MovieDetailsLoader -> loader.run()
        }
    }
}
