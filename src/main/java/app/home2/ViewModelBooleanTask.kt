/*
 * run only delegates: it builds a PrefsSyncCoroutine from the same view model, flag and kind and
 * awaits it. The completion argument goes unused.
 */
package app.home2

import shared.SuspendTask

/** Stores flag through PrefsSyncCoroutine; kind is its variant (4: the external player switch). */
class ViewModelBooleanTask(private val viewModel: MainViewModel, private val flag: Boolean, completion: Any?, private val kind: Int) : SuspendTask() {
    override suspend fun run() = PrefsSyncCoroutine(viewModel, flag, kind).run()
}
