package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Checks that the internet answers through the VPN tunnel (probeThroughTunnel): the service asks it
 * once the engine runs, and reports CONNECTED or UNVERIFIED by the answer.
 */
class TunnelReachabilityChecker(
    context: Context,
    val httpClient: OkHttpClient,
) {
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /** True when a probe host answered through the VPN network that holds tunAddress. */
    suspend fun verifyInternet(tunAddress: String): Boolean =
        withContext(Dispatchers.IO) { probeThroughTunnel(tunAddress).invoke(this) }

    companion object {
        /** Hosts that answer /generate_204 with an empty 204, tried in order. */
        val PROBE_HOSTS = listOf("connectivitycheck.gstatic.com", "www.gstatic.com", "clients3.google.com")
    }
}
