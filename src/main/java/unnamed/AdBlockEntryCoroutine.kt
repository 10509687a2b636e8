/*
 * Gets the VPN connection from the entry point's provider and restarts its monitor. Cancellation
 * is rethrown and any other failure is ignored.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun AdBlockEntryCoroutine(adBlockEntryPoint: AdBlockEntryPoint, key: Any?) {
    @Suppress("SwallowedException")
    try {
        val connection = (adBlockEntryPoint as ComponentImpl).vpnConnectionProvider.get() as VpnConnection
        connection.restartMonitor()
    } catch (e: CancellationException) {
        throw e
    } catch (ignored: Throwable) {
        // Treat as benign
    }
}
