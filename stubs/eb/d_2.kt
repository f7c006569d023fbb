// Stands in for kotlinx.coroutines.scheduling.DefaultIoScheduler (l = Dispatchers.IO).
package eb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField
    val l: CoroutineDispatcher = Dispatchers.IO
}
