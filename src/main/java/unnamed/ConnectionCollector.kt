/*
 * Copies each merged connection state into `_connectState`, mapped together with the mode that
 * state already holds.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/** Collects the merged connection state of `connectionClient`. */
internal suspend fun ConnectViewModel.ConnectionCollector() {
    val mergedState = (eventBus as VpnConnection).mergedState
    // A newer state cancels any unfinished update.
    mergedState.collectLatest { connectionState ->
        _connectState.update { it.copy(state = mapConnectionState(connectionState, it.mode)) }
    }
}
