/*
 * Calls the service's runLocked with a block that builds a VpnServiceStartContinuation from the
 * intent and service.
 */
package unnamed

import android.content.Intent
import com.torrivo.android.core.vpn.TorrivoVpnService

class VpnStartCoroutine2(
    private val service: TorrivoVpnService,
    private val intent: Intent?,
) {
    suspend operator fun invoke() {
        service.runLocked { VpnServiceStartContinuation(intent, service) }
    }
}
