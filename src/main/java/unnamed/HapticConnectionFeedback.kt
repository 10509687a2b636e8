package unnamed

/**
 * Gives haptic feedback when the VPN connection state differs from the state kept in a Compose
 * MutableState. Entering a connected or failed state always triggers a cue. A disconnected state
 * triggers one only right after a connected state. Any other state gives no cue.
 */
class HapticConnectionFeedback(
    private val connectionState: VpnConnectionState,
    private val haptic: HapticFeedbackHelper,
    private val previousConnectionState: androidx.compose.runtime.MutableState<VpnConnectionState?>
) {
    suspend fun dispatch() {
        val newState = connectionState
        val previous = previousConnectionState.value
        if (newState != previous) {
            when (newState) {
                VpnConnectionState.CONNECTED_UNBLOCK,
                VpnConnectionState.CONNECTED_VPN -> haptic.onConnected()

                VpnConnectionState.DISCONNECTED_UNBLOCK,
                VpnConnectionState.DISCONNECTED_VPN -> {
                    // Going from, say, FAILED_VPN to DISCONNECTED_VPN gives no cue, because there
                    // was no connection to lose.
                    if (previous == VpnConnectionState.CONNECTED_UNBLOCK || previous == VpnConnectionState.CONNECTED_VPN) {
                        haptic.onDisconnected()
                    }
                }

                VpnConnectionState.FAILED_UNBLOCK,
                VpnConnectionState.FAILED_VPN -> haptic.onFailed()
                else -> {}
            }
            // The new state is saved even when it gave no cue, so the next call compares against
            // the latest state.
            previousConnectionState.value = newState
        }
    }
}
