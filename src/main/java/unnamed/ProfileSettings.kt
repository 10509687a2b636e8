package unnamed

/**
 * One connect request for the VPN service: the server country and tunnel mode, the tunnel's MTU,
 * DNS servers (plain, and an optional DNS-over-HTTPS URL), apps left out of the tunnel, whether
 * IPv6 is routed, the ad-block rule set, and the sing-box config built for all of it (null until
 * SingboxConfigFactory has built it).
 */
data class ProfileSettings(
    @JvmField val mtu: Int,
    @JvmField val mode: TunnelMode,
    @JvmField val countryCode: String,
    @JvmField val dohServerUrl: String?,
    @JvmField val adBlockRuleSetPath: String?,
    @JvmField val config: String?,
    @JvmField val dnsServers: List<String>,
    @JvmField val excludedPackages: List<String>,
    @JvmField val includeIpv6: Boolean,
    @JvmField val adBlockingEnabled: Boolean,
) {
    companion object {
        /** Used when no DNS server is set: Cloudflare's and Google's public resolvers. */
        @JvmField
        val DEFAULT_DNS_SERVERS: List<String> = listOf("1.1.1.1", "8.8.8.8")
    }
}
