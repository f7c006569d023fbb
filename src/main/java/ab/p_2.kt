/*
 * Runs the player view model's detail load for the item id fixed at construction; a blank id falls
 * back to the current item.
 */
package ab

import app.home2.PlayerViewModel
import shared.SuspendTask

/** Kind 22 (the only kind): on an item change, loads that item's details and cast into the player view model. */
class p_2(
    private val viewModel: PlayerViewModel,
    private val itemId: String,
    completion: Any?,
    kind: Int
) : SuspendTask() {
    override suspend fun run() {
        viewModel.loadDetails(itemId)
    }
}
