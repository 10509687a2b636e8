package unnamed

/**
 * One provider resolved by DnsProviderManager.createDnsProvider: for a built-in provider name is
 * null; for CUSTOM it is the stored custom provider's own name.
 */
data class ProviderSettings(
    val provider: DnsProvider,
    val name: String?,
    val serverUrl: String,
    val servers: List<String>,
    val bootstrap: List<String>?,
)

/**
 * The DNS state that DnsProviderManager.combinedFlow emits; success is false, with no provider and
 * no servers, when DNS is off or nothing resolves.
 */
data class ProviderResult(
    val success: Boolean,
    val provider: DnsProvider?,
    val name: String?,
    val serverUrl: String?,
    val servers: List<String>,
    val bootstrap: List<String>?,
)
