/*
 * Tears the tunnel down when the app's state is CONNECTED or UNVERIFIED but the OS reports no
 * network with VPN transport. Each network's capabilities are checked until one has that
 * transport. A missing connectivity manager, or any exception during the scan, counts as no VPN
 * transport, so a failed check also leads to teardown.
 */
package unnamed

import android.util.Log
import com.torrivo.android.core.vpn.TorrivoVpnService

internal suspend fun TorrivoVpnService.vpnCleanupCoroutine() {
    val connectedStates = arrayOf(ConnectionState.CONNECTED, ConnectionState.UNVERIFIED)

    if (connectedStates.toList().contains(VpnConnectionState2.stateFlowView.value)) {
        val connectivityManager = getConnectivityManager()
        var hasVpnTransport = false

        if (connectivityManager != null) {
            hasVpnTransport = try {
                val networks = connectivityManager.allNetworks
                var foundVpnTransport = false

                for (network in networks) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    // 4 is NetworkCapabilities.TRANSPORT_VPN
                    if (capabilities?.hasTransport(4) == true) {
                        foundVpnTransport = true
                        break
                    }
                }

                foundVpnTransport
            } catch (_: Throwable) {
                false
            }
        }

        if (!hasVpnTransport) {
            Log.w("TorrivoVpnService", "Cleanup request confirmed: CONNECTED but no OS VPN transport; tearing down")
            refreshTunnel()
        }
    }
}
