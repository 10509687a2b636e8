/*
 * Resolves the DNS provider chosen in stored preferences into concrete settings and writes new
 * selections back. combinedFlow joins four preference and custom-provider flows and turns each
 * snapshot into a ProviderResult through createDnsProvider, and the one-shot getters read only its
 * first value. applyProviderSettings resolves and validates a choice against the current custom
 * providers before it edits the DataStore, while resetDns clears the same keys. observeProviders
 * keeps collecting, so view-model state follows every later change.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.torrivo.android.core.dns.CustomDnsProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class DnsProviderManager(
    val repository: AppPreferences,
    val config: ProviderRepository,
    val context: Context
) {
    // Current DNS state derived from the stored preferences and the custom providers.
    val combinedFlow = combine(
        repository.onboardingFlow,
        repository.serverListFlow,
        repository.favoriteFlow,
        config.providerUpdates
    ) { dnsEnabled, providerName, customProviderName, customProviders ->
        val provider = DnsProvider.values().firstOrNull { it.name == providerName }
        // A provider name that matches no DnsProvider constant, or a CUSTOM choice whose name is
        // blank or missing from customProviders, leaves settings null, which gives a result with
        // success false and empty servers.
        val settings = if (dnsEnabled && provider != null) {
            createDnsProvider(provider, customProviderName, customProviders)
        } else {
            null
        }
        ProviderResult(
            success = settings != null,
            provider = settings?.provider,
            name = settings?.name,
            serverUrl = settings?.serverUrl,
            servers = settings?.servers.orEmpty(),
            bootstrap = settings?.bootstrap
        )
    }

    suspend fun applyProviderSettings(
        defaultDnsProvider: DnsProvider,
        onboardingFlow: Boolean,
        removeTimerSetting: String?
    ): Result<Unit> = runCatching {
        // With the flag false nothing is resolved or validated; the call only clears the stored
        // selection and still succeeds.
        if (!onboardingFlow) {
            resetDns()
            return@runCatching
        }
        // Reads one snapshot of the custom providers, so the lookup runs against the list as it is
        // now.
        val providers = config.providerUpdates.first()
        val settings = createDnsProvider(defaultDnsProvider, removeTimerSetting, providers)
            ?: throw IllegalArgumentException(
                if (defaultDnsProvider == DnsProvider.CUSTOM) {
                    "Custom DNS provider '$removeTimerSetting' not found"
                } else {
                    "DNS provider settings are invalid for ${defaultDnsProvider.name}"
                }
            )

        // Validation runs before any edit, so an invalid URL or server list throws inside
        // runCatching and leaves the stored preferences untouched.
        validateServerUrl(settings.serverUrl)
        DnsUtils.checkServers(settings.servers)?.let { validation ->
            when (validation) {
                ServersValidation.EMPTY -> throw IllegalArgumentException("DNS servers cannot be empty")
                ServersValidation.INVALID_BOOTSTRAP -> throw IllegalArgumentException(
                    "DNS bootstrap servers must be IP addresses"
                )
            }
        }
        // Each edit commits on its own, and the enabled flag is written last, after the provider
        // and name.
        repository.dataStore.edit {
            it[stringPreferencesKey("active_dns_provider")] = settings.provider.name
        }
        repository.dataStore.edit {
            val key = stringPreferencesKey("custom_provider_name")
            val name = settings.name
            // A built-in provider has no name, so an earlier custom name is removed rather than
            // left behind.
            if (name != null) {
                it[key] = name
            } else {
                it.remove(key)
            }
        }
        repository.dataStore.edit { it[booleanPreferencesKey("dns_enabled")] = true }
    }

    /**
     * Mirrors the stored selection into a view model's state until the caller is cancelled: the
     * active provider (null when DNS is off) and, for CUSTOM, the custom provider's name. Loading
     * ends with the first value.
     */
    suspend fun observeProviders(
        _provider: MutableStateFlow<DnsProvider?>,
        _customServers: MutableStateFlow<String?>,
        _isLoading: MutableStateFlow<Boolean>,
        _error: MutableStateFlow<String?>,
    ) {
        _isLoading.value = true
        try {
            // collect returns only when the flow ends or the caller is cancelled; each emission
            // overwrites provider and name and clears loading, so a result with success false
            // clears both.
            combinedFlow.collect { result ->
                _provider.value = if (result.success) result.provider else null
                _customServers.value = if (result.success) result.name else null
                _isLoading.value = false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed read of the stored settings is shown like a failed change.
            _error.value = e.localizedMessage
            _isLoading.value = false
        }
    }

    suspend fun resetDns() {
        // Covers the same three keys that applyProviderSettings writes, and removes the provider
        // and name instead of leaving them for a later enable.
        repository.dataStore.edit { it[booleanPreferencesKey("dns_enabled")] = false }
        repository.dataStore.edit { it.remove(stringPreferencesKey("active_dns_provider")) }
        repository.dataStore.edit { it.remove(stringPreferencesKey("custom_provider_name")) }
    }

    suspend fun getProviderSelection(): ProviderSelection {
        // Reads only the current snapshot; a failed resolution maps to an empty selection.
        val providerResult = combinedFlow.first()
        return if (!providerResult.success) {
            ProviderSelection(provider = null, name = null)
        } else {
            ProviderSelection(
                provider = providerResult.provider,
                name = providerResult.name,
            )
        }
    }

    suspend fun filterServers(list: List<String>): List<String> {
        val providerResult = combinedFlow.first()
        // With an active provider its servers replace the list outright, even when empty;
        // otherwise the given list comes back unchanged.
        return if (providerResult.success) {
            providerResult.servers
        } else {
            list
        }
    }

    /**
     * The active provider's DoH URL, which the VPN config uses. Null whenever no active provider
     * resolves.
     */
    suspend fun getBootstrapServers(): String? {
        val providerResult = combinedFlow.first()
        return if (providerResult.success) providerResult.serverUrl else null
    }

    fun createDnsProvider(
        defaultDnsProvider: DnsProvider,
        removeTimerSetting: String?,
        providers: List<CustomDnsProvider>
    ): ProviderSettings? {
        // Built-in providers bring their own URL and servers and have no custom name.
        if (defaultDnsProvider != DnsProvider.CUSTOM) {
            return ProviderSettings(
                defaultDnsProvider,
                null,
                defaultDnsProvider.serverUrl,
                defaultDnsProvider.servers,
                defaultDnsProvider.bootstrapServers(context, null)
            )
        }

        // A null or blank name fails; otherwise the trimmed name is matched ignoring case, so " my
        // dns " finds "My DNS" and the settings keep the stored spelling "My DNS".
        val customName = removeTimerSetting?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val customProvider = providers.firstOrNull { provider ->
            provider.name.equals(customName, ignoreCase = true)
        } ?: return null
        return ProviderSettings(
            defaultDnsProvider,
            customProvider.name,
            customProvider.serverUrl,
            customProvider.servers,
            defaultDnsProvider.bootstrapServers(context, customProvider.name)
        )
    }

    companion object {
        fun validateServerUrl(url: String) {
            // A null check result means the URL passed; every other case becomes an
            // IllegalArgumentException, which applyProviderSettings turns into a failed Result.
            when (DnsUtils.checkServerUrl(url)) {
                UrlValidation.EMPTY -> throw IllegalArgumentException("DNS server URL cannot be empty")
                UrlValidation.INVALID_SCHEME -> throw IllegalArgumentException(
                    "DNS server URL must use HTTPS or TLS: $url"
                )
                UrlValidation.INVALID_URL -> throw IllegalArgumentException("Invalid DNS server URL: $url")
                UrlValidation.MISSING_HOST -> throw IllegalArgumentException(
                    "DNS server URL is missing a valid host: $url"
                )
                null -> Unit
            }
        }
    }
}
