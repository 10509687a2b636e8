package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model 0 of SwitchingProvider: the paid-feature entitlement (ad blocking) for the screens.
 * It reads [EntitlementChecker] only; when the entitlement changes while the VPN is connected, the
 * connection reloads so its config follows the entitlement.
 */
class EntitlementViewModel(
    val entitlements: EntitlementChecker,
    val connection: EventBus,
) : ViewModel() {
    /** True only while the stored role is a paid tier. */
    val isPaid: StateFlow<Boolean> = entitlements.settings
        .map { entitlements.isPaidTier(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The installed ad-block rule set. */
    val adBlockState: StateFlow<AdBlockState> = entitlements.state

    private val _access = MutableStateFlow(AdBlockAccess(false, null))
    /** Ad blocking as the next VPN config would get it; off until resolved. */
    val access: StateFlow<AdBlockAccess> = _access.asStateFlow()

    init {
        viewModelScope.launch {
            entitlements.checkEntitlement()
            refresh()
        }
        viewModelScope.launch {
            // The first value is the one refresh() above resolves; later changes reload the tunnel.
            entitlements.settings.map { entitlements.isPaidTier(it) }.distinctUntilChanged().drop(1).collect {
                refresh()
                val vpn = connection as? VpnConnection
                if (vpn != null && vpn.mergedState.value == ConnectionState.CONNECTED) vpn.reload()
            }
        }
    }

    /** Resolves ad-block access again from the role and the installed rule set. */
    suspend fun refresh() {
        _access.value = entitlements.resolveAccess()
    }
}
