package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The DNS filter screen (DnsFilterComposables.DnsFilterContent): the filter repository's state and
 * the VPN's status, whose filter error the screen shows while filtering is on.
 */
class DnsFilterViewModel(
    @JvmField val repository: DnsFilterRepository,
    configLoader: ConfigLoader,
) : ViewModel() {
    @JvmField val vpnStatus: StateFlow<VpnStatus> = configLoader.status
}
