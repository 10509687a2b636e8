package unnamed

import android.content.Context

/**
 * The DNS-over-HTTPS providers the app offers. PRIMARY and SECONDARY are built in; CUSTOM stands
 * for one of the user's own providers (CustomDnsProvider), whose URL and servers come from
 * ProviderRepository, so its own URL and server list are empty.
 *
 * servers are the plain IP addresses of the provider, used to reach the DoH host without a prior
 * lookup.
 */
enum class DnsProvider(val serverUrl: String, val servers: List<String>) {
    // The app's default remote resolver (SingboxConfigFactory.DEFAULT_REMOTE_DNS_URL).
    PRIMARY("https://1.1.1.1/dns-query", listOf("1.1.1.1", "1.0.0.1")),

    // The app's default bootstrap resolver (SingboxConfigFactory.DEFAULT_BOOTSTRAP_DNS).
    SECONDARY("https://dns.google/dns-query", listOf("8.8.8.8", "8.8.4.4")),

    CUSTOM("", emptyList());

    /**
     * The addresses that resolve this provider's DoH host. A built-in provider brings its own;
     * for CUSTOM the chosen custom provider's servers already serve that role, so this is null.
     */
    /** The provider's name as the settings show it. */
    fun displayName(): String = when (this) {
        PRIMARY -> "Cloudflare"
        SECONDARY -> "Google"
        CUSTOM -> "Custom"
    }

    @Suppress("UNUSED_PARAMETER")
    fun bootstrapServers(context: Context, customName: String?): List<String>? =
        if (this == CUSTOM) null else servers
}
