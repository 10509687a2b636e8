/*
 * Turns a provider name and a safe-search flag into a ProviderResult. The name is matched
 * case-insensitively against the DoHProvider entries. A match is used only when safeSearch is
 * true: it goes to manager.createDnsProvider, whose descriptor fills a private-DNS result. Every
 * other path returns a default ProviderResult().
 */
package unnamed

public class LocaleMatchResolver(private val manager: DnsProviderManager) : suspend (Boolean, String?, String?, List<DoHProvider>?) -> ProviderResult {
    public operator override suspend fun invoke(
        safeSearch: Boolean,
        dnsProviderName: String?,
        resolvedDefaultUrl: String?,
        allProviders: List<DoHProvider>?
    ): ProviderResult {
        val customProvider: DoHProvider? = run customProvider@ {
            // Null or blank names skip the loop. The name is trimmed before the comparison, so "
            // foo " matches an entry named FOO.
            if (dnsProviderName != null && !dnsProviderName.isBlank()) {
                for (enumItem in DoHProvider.entries) {
                    if (enumItem.name.equals(dnsProviderName.trim(), ignoreCase = true)) {
                        return@customProvider enumItem
                    }
                }
            }
            null
        }
        val provider: DoHProvider? = if (safeSearch) {
            customProvider
        } else {
            null
        }
        return if (provider != null) {
            // A null descriptor returns early with the same default result as having no provider.
            val descriptor: DoHProviderDescriptor = manager.createDnsProvider(
                provider = provider,
                dnsProviderUrl = resolvedDefaultUrl,
                cachedIps = allProviders
            ) ?: return ProviderResult()
            ProviderResult(
                usePrivateDns = true,
                url = descriptor.url,
                bootstrapIp = descriptor.bootstrap,
                headers = descriptor.headers,
                port = descriptor.port,
                displayName = descriptor.name
            )
        } else {
            ProviderResult()
        }
    }
}
