package unnamed

import android.net.Network
import java.net.InetAddress
import okhttp3.Dns

/** Resolves names on one network (the tunnel's), so a probe's lookup goes the way its connection goes. */
class TunnelDns(private val network: Network) : Dns {
    override fun lookup(hostname: String): List<InetAddress> = network.getAllByName(hostname).toList()
}
