package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Holds the VPN service's status as a flow (ConfigLoader is the app's holder). */
interface VpnStateHolder {
    val state: StateFlow<VpnStatus>
}
