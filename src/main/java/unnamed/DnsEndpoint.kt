package unnamed

/** A DNS server address taken apart for a sing-box DNS server entry: its type, and where present its host, port and path. */
data class DnsEndpoint(
    val type: String,
    val host: String? = null,
    val port: Int? = null,
    val path: String? = null,
)
