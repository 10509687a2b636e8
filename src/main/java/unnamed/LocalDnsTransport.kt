package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.net.UnknownHostException

/**
 * Answers the engine's DNS exchanges through the device's own resolver, on the underlying
 * network: the VPN's own network is never used, or the queries would loop back into the tunnel.
 */
class LocalDnsTransport(private val context: Context) {
    /**
     * The default network when it is not a VPN, else the first other network with internet.
     * Throws UnknownHostException when there is none, which the engine reads as a failed lookup.
     */
    fun network(): Network {
        val cm = context.getSystemService(ConnectivityManager::class.java)
            ?: throw UnknownHostException("no connectivity service")
        val candidates = listOfNotNull(cm.activeNetwork) + cm.allNetworks
        return candidates.firstOrNull { network ->
            val caps = cm.getNetworkCapabilities(network) ?: return@firstOrNull false
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } ?: throw UnknownHostException("no underlying network")
    }
}
