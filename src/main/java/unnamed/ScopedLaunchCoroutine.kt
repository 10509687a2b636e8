/*
 * Runs a StateFlagUpdater2 for the view model over its dialog manager's servers flow through
 * CollectionUtils2.runIn.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedLaunchCoroutine(private val viewModel: ConnectViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CollectionUtils2.runIn(viewModel.dialogManager.serversFlow, StateFlagUpdater2(viewModel, null))
    }
}
