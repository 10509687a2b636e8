/*
 * Locates the VPN network by polling connectivity, then builds a short-lived OkHttp client whose
 * sockets and DNS go through that network. It sends cache-busting requests to each probe host in
 * turn. Each request is bridged from OkHttp's async callback into a suspending call that cancels
 * the request if the coroutine is cancelled, and the client's pool is emptied on every exit.
 */
package unnamed

import android.net.Network
import android.net.NetworkCapabilities
import java.net.Socket
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ConnectionPool
import okhttp3.Request

/**
 * Waits for the VPN network that owns [tunAddress] and probes the internet through it.
 *
 * Returns true as soon as one probe host answers, false if no such network appears
 * or no probe succeeds.
 */
internal fun TunnelReachabilityChecker.probeThroughTunnel(
    tunAddress: String
): suspend CoroutineScope.() -> Boolean = probe@{
    var network: Network? = null
    // Up to 30 attempts, 100 ms apart, to find a bindable VPN network carrying the TUN address
    repeat(30) {
        // Once a network is found, the remaining iterations do nothing, so the search adds at most
        // about 3 seconds of delay.
        if (network == null) {
            val manager = connectivityManager
            network = manager?.let { cm ->
                cm.allNetworks?.firstOrNull { candidate ->
                    val capabilities = cm.getNetworkCapabilities(candidate)
                    if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return@firstOrNull false
                    }
                    // A candidate counts only if it carries the TUN address and a socket can be
                    // bound to it; a bind failure is swallowed and rejects the candidate.
                    val addresses = cm.getLinkProperties(candidate)?.linkAddresses
                    addresses != null &&
                        addresses.any { it.address.hostAddress == tunAddress } &&
                        runCatching { Socket().use { socket -> candidate.bindSocket(socket) } }.isSuccess
                }
            }
            if (network == null) delay(100)
        }
    }
    val tunnel = network ?: return@probe false
    // Probing also needs a current profile value, otherwise it reports unreachable.
    if (VpnConnectionState2.profileFlowView.value == null) return@probe false

    // The pool keeps no idle connections, so each probe opens a fresh connection through the
    // tunnel.
    val client = httpClient.newBuilder()
        .socketFactory(tunnel.socketFactory)
        .dns(TunnelDns(tunnel))
        .connectionPool(ConnectionPool(0, 1L, TimeUnit.SECONDS))
        .build()
    try {
        for (host in TunnelReachabilityChecker.PROBE_HOSTS) {
            val request = Request.Builder()
                .url("https://" + host + "/generate_204?examplevpn_check=" + UUID.randomUUID())
                .header("Cache-Control", "no-cache, no-store")
                .build()
            val call = client.newCall(request)
            val reachable = suspendCancellableCoroutine<Boolean> { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(ProbeCallback(continuation))
            }
            if (reachable) return@probe true
            // Half-second pause between failed hosts.
            delay(500)
        }
        false
    } finally {
        client.connectionPool.evictAll()
    }
}
