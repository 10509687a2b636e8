/*
 * Reports success as a Boolean: true unless loadSettings or the conditional refreshStatus throws,
 * in which case the exception is swallowed.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State

private suspend fun ColumnScope.ConnectWhenSettingsReady(
    connectState: State<VpnUiState>,
    settingsViewModel: SettingsViewModel,
    connectViewModel: ConnectViewModel,
): Boolean {
    // Both connected states count, and the state is read once, before loading starts.
    val connected = connectState.value.state == VpnConnectionState.CONNECTED_UNBLOCK ||
        connectState.value.state == VpnConnectionState.CONNECTED_VPN

    // Settings load first; the status is only refreshed when already connected.
    return runCatching {
        settingsViewModel.loadSettings()
        if (connected) connectViewModel.refreshStatus()
    }.isSuccess
}
