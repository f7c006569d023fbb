// Stands in for kotlinx.coroutines.flow.SharingStarted.Companion (a = WhileSubscribed with its defaults).
package ab

import kotlinx.coroutines.flow.SharingStarted

object d1_2 {
    @JvmStatic
    fun a(mask: Int): SharingStarted = SharingStarted.WhileSubscribed()
}
