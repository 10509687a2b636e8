package unnamed

/**
 * The active DNS provider and, for DnsProvider.CUSTOM, the stored custom provider's name. Both are
 * null when DNS is off or the stored provider cannot be resolved.
 */
data class ProviderSelection(
    val provider: DnsProvider?,
    val name: String?,
)
