package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

/**
 * The end of one tunnel verification, run on the main thread: the result of the latest
 * verification (generation) makes the tunnel CONNECTED or UNVERIFIED while it is still open; a
 * superseded one, or one whose tunnel has closed, changes nothing.
 */
class VerificationProbe(
    private val generation: Long,
    private val service: TorrivoVpnService,
    private val verified: Boolean,
    private val config: ProfileSettings,
) : Runnable {
    override fun run() {
        if (generation != service.verificationGeneration) return
        val state = if (verified) ConnectionState.CONNECTED else ConnectionState.UNVERIFIED
        synchronized(VpnConnectionState2.lock) {
            if (VpnConnectionState2.getTunnelFd() == null) return
            VpnConnectionState2.stateFlow.l(state)
        }
        service.showStatusNotification(state, config.countryCode)
    }
}
