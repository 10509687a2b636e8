package unnamed

import android.net.Network

/** Resolves the engine's domain lookups (DnsLookupContinuation) on the transport's network. */
class DnsLookupService(private val transport: LocalDnsTransport) {
    companion object {
        fun currentNetwork(owner: DnsLookupService): Network = owner.transport.network()
    }
}
