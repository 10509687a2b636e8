/*
 * Starts the VPN service by running VpnServiceStarter3 inside service.runLocked.
 */
package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

internal suspend fun runVpnServiceStart(service: TorrivoVpnService) {
    service.runLocked { VpnServiceStarter3(service).run() }
}
