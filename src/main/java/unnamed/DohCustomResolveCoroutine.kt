package unnamed

import com.torrivo.android.R

internal suspend fun DohSettingsViewModel.DohCustomResolveCoroutine(name: String) {
    val outcome = runCatching {
        val normalizedName = name.trim()
        val (currentProvider, currentCustomUrl) = dnsManager.getProviderSelection()
        // Decided before removal, while the current custom URL is still known.
        val removingActiveCustom = currentProvider == DnsProvider.CUSTOM &&
            currentCustomUrl.r(normalizedName)

        providerRepository.removeProvider(normalizedName)

        if (removingActiveCustom) {
            // Reapplies the same URL with IPv6 off; getOrThrow sends failures to status.
            dnsManager.applyProviderSettings(
                provider = DnsProvider.CUSTOM,
                isIpv6Enabled = false,
                customUrl = currentCustomUrl
            ).getOrThrow()
            refreshProviders()
        }
    }
    outcome.onFailure { removeError ->
        status.value = removeError.localizedMessage
            ?: context.getString(R.string.settings_doh_custom_error_remove_failed)
    }
}
