package unnamed

/**
 * The last connect request with its sing-box config, as StartOptionsStore keeps it on disk
 * (singbox/start_options.json): the service starts from it when the system restarts the VPN, and
 * the app re-applies it when the service is gone.
 */
data class TunnelOptions(
    @JvmField val mtu: Int,
    @JvmField val mode: TunnelMode,
    @JvmField val configJson: String,
    @JvmField val countryCode: String,
    @JvmField val dohServerUrl: String?,
    @JvmField val adBlockRuleSetPath: String?,
    @JvmField val dnsServers: List<String>,
    @JvmField val excludedPackages: List<String>,
    @JvmField val includeIpv6: Boolean,
    @JvmField val adBlockingEnabled: Boolean,
) {
    /** The connect request these options were saved from, with its config. */
    fun toPolicy(): ProfileSettings = ProfileSettings(
        mtu = mtu,
        mode = mode,
        countryCode = countryCode,
        dohServerUrl = dohServerUrl,
        adBlockRuleSetPath = adBlockRuleSetPath,
        config = configJson,
        dnsServers = dnsServers,
        excludedPackages = excludedPackages,
        includeIpv6 = includeIpv6,
        adBlockingEnabled = adBlockingEnabled,
    )

    companion object {
        fun of(policy: ProfileSettings, configJson: String): TunnelOptions = TunnelOptions(
            mtu = policy.mtu,
            mode = policy.mode,
            configJson = configJson,
            countryCode = policy.countryCode,
            dohServerUrl = policy.dohServerUrl,
            adBlockRuleSetPath = policy.adBlockRuleSetPath,
            dnsServers = policy.dnsServers,
            excludedPackages = policy.excludedPackages,
            includeIpv6 = policy.includeIpv6,
            adBlockingEnabled = policy.adBlockingEnabled,
        )
    }
}
