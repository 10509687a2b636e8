package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State

// Saves the settings and, if a connection was up, re-applies it; yields whether that succeeded.
internal fun ColumnScope.saveSettingsAction(
    connectState: State<VpnUiState>,
    settingsViewModel: SettingsViewModel,
    connectViewModel: ConnectViewModel,
): suspend () -> Boolean = {
    val wasConnected = connectState.value.state == VpnConnectionState.CONNECTED_UNBLOCK ||
        connectState.value.state == VpnConnectionState.CONNECTED_VPN
    runCatching {
        settingsViewModel.saveSettings()
        // refreshStatus only launches the reconnect, so the result reflects the save, not whether
        // reconnecting worked.
        if (wasConnected) {
            connectViewModel.refreshStatus()
        }
    }.isSuccess
}
