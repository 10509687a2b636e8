/*
 * Collects the service controller's state with collectLatest, which cancels any unfinished
 * handling of an older value when a newer one arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend inline fun ConnectViewModel.ConnectViewModelCollector()
{
    serviceController.state.collectLatest(BooleanStateUpdateContinuation(this, null))
}
