/*
 * Collects the shared source flow into a CallbackAdapter bound to the service, and suspends while
 * the collection runs.
 */
package unnamed

import com.torrivo.android.core.vpn.TorrivoVpnService

class VpnServiceStarter(
    private val service: TorrivoVpnService,
) {
    suspend fun run() {
        val manager = SharedStates.flow
        val listener = CallbackAdapter(5, service)
        manager.source.collect(listener)
    }
}
