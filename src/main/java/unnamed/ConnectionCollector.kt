package unnamed

import kotlinx.coroutines.flow.collectLatest

/** Collects the merged connection state of `connectionClient`. */
internal suspend fun ConnectViewModel.ConnectionCollector() {
    val mergedState = (connectionClient as VpnConnection).mergedState
    // collectLatest cancels handling of an older state as soon as a newer one arrives.
    mergedState.collectLatest { connectionState ->
        VpnConnectionStateCollector(connectionState)
    }
}
