package app.home2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs one of the library view model's loaders as a launched task. */
class LoaderTask(private val loader: Any) : la.e_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

    suspend fun run() {
        when (loader) {
            is HomeMoviesLoader -> loader.run()
            is SeriesDetailsLoader -> loader.run()
            is MovieDetailsLoader -> loader.run()
        }
    }
}
