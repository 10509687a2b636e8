/*
 * Turns VPN ConnectionState events into the view model's connectState. Along the way it starts
 * side jobs for session teardown, token refresh or reset, and shows a notice when the VPN first
 * comes up.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Applies a new [ConnectionState] to the connect state.
 */
private suspend fun ConnectViewModel.collectConnectionState(connectionState: ConnectionState) {
    when (connectionState) {
        ConnectionState.VERIFYING,
        ConnectionState.CONNECTED -> {
            // currentSession is cleared before the launched disconnect, so a later VERIFYING or
            // CONNECTED event does not disconnect the same session again.
            currentSession?.let {
                currentSession = null
                viewModelScope.launch {
                    disconnectSession(it)
                }
            }
            tokenProvider.get()?.let {
                viewModelScope.launch {
                    refreshToken(it)
                }
            }
        }

        ConnectionState.DISCONNECTED,
        ConnectionState.INVALID -> {
            viewModelScope.launch {
                resetState()
            }
        }

        else -> Unit
    }
    val requestedProtectionMode = connectState.value.mode
    var state = mapConnectionState(connectionState, requestedProtectionMode)
    // For CONNECTING or RECONNECTING while isConnecting is false, the verification flag is read on
    // the IO dispatcher. If the connection is unverified, the state becomes the disconnected
    // status for the requested mode; otherwise publishing waits 450 ms.
    if (
        (connectionState == ConnectionState.CONNECTING || connectionState == ConnectionState.RECONNECTING)
        && !isConnecting
    ) {
        val verified = withContext(Dispatchers.IO) { events.connectionVerified }
        if (!verified) {
            if (requestedProtectionMode == ProtectionMode.VPN) {
                state = ProtectionStatus.DISCONNECTED_VPN
            } else {
                state = ProtectionStatus.DISCONNECTED_UNBLOCK
            }
        } else {
            delay(450L)
        }
    }
    // The previous state is captured before the update, so the notice launches only on a
    // transition into CONNECTED_VPN and not on repeats of it.
    val previousState = connectState.value.state
    connectState.update {
        it.copy(
            state = state,
            isVerifying = connectionState == ConnectionState.VERIFYING,
            isUnverified = connectionState == ConnectionState.UNVERIFIED
        )
    }
    if (previousState != ProtectionStatus.CONNECTED_VPN && state == ProtectionStatus.CONNECTED_VPN) {
        val serverName = connectState.value.serverName
        viewModelScope.launch {
            showConnectedNotice(serverName)
        }
    }
}
