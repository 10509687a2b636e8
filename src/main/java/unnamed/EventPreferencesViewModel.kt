package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The connection mode setting (whole device through the VPN, or chosen sites only) beside the
 * app-wide connection ([eventBus]). The mode is read when a connection starts (VpnConnection
 * .connect2), so a change made while connected takes effect on the next connect; [isConnected]
 * lets the screen say so.
 */
class EventPreferencesViewModel(@JvmField val eventBus: EventBus, @JvmField val prefs: AppPreferences) : ViewModel() {
    val mode: StateFlow<TunnelMode> =
        prefs.modePreference.map { TunnelMode.from(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), TunnelMode.FULL_TUNNEL)

    /** True while a tunnel is up; false when the connection is not the VPN connection. */
    val isConnected: Boolean
        get() = (eventBus as? VpnConnection)?.mergedState?.value == ConnectionState.CONNECTED

    fun setMode(mode: ProtectionMode) {
        viewModelScope.launch { prefs.dataStore.edit { it[PreferencesKeys.tunnelKey] = mode.name } }
    }
}
