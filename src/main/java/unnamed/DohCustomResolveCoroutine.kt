/*
 * Runs as a suspend lambda that deletes a custom DNS provider by its trimmed name. If that
 * provider is the current custom selection, provider settings are reapplied and providers
 * refreshed. Any failure ends up in the owner's errorMessage.
 */
package unnamed

import com.torrivo.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes one custom provider by name; launched in the view model's scope.
 */
class DohCustomResolveCoroutine(
    private val name: String,
    private val owner: DnsProviderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    with(owner) {
    // runCatching wraps every step, so an exception from removal, reapply or refresh all reach the
    // onFailure handler.
    val outcome = runCatching {
        val normalizedName = name.trim()
        val (currentProvider, currentCustomUrl) = dnsManager.getProviderSelection()
        // The selection check ignores case and uses the trimmed name, so " Foo " matches a current
        // custom URL of "foo".
        val removingActiveCustom = currentProvider == DnsProvider.CUSTOM &&
            normalizedName.equals(currentCustomUrl, ignoreCase = true)

        // Reapply and refresh run only after this removal returns without throwing.
        providerRepository.removeProvider(normalizedName)

        if (removingActiveCustom) {
            // Removing the active custom provider turns DNS off; getOrThrow sends failures to
            // errorMessage.
            dnsManager.applyProviderSettings(
                defaultDnsProvider = DnsProvider.CUSTOM,
                onboardingFlow = false,
                removeTimerSetting = currentCustomUrl
            ).getOrThrow()
            refreshProviders()
        }
    }
    outcome.onFailure { removeError ->
        errorMessage.value = removeError.localizedMessage
            ?: context.getString(R.string.settings_doh_custom_error_remove_failed)
    }
}
}
}
