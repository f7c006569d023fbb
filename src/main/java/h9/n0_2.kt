/*
 * Returns the stored server address, the first value serverIpFlow emits.
 */
package h9

import kotlinx.coroutines.flow.first
import settings.SettingsStore
import shared.SuspendTask

class n0_2(private val store: SettingsStore, completion: Any?, kind: Int) : SuspendTask() {
    override suspend fun run(): String = store.serverIpFlow.first() as String
}
