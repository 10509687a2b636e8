package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torrivo.android.R
import com.torrivo.android.core.dns.CustomDnsProvider

/**
 * Saves one custom provider from the NextDNS form (DnsProfileSaveAction); launched in the view
 * model's scope.
 */
class CustomDnsSaver(
    private val owner: DnsProviderViewModel,
    private val provider: CustomDnsProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure, including from reapplySelectedProvider, sets errorMessage; a null message falls back
        // to the save-failed string.
        runCatching {
            val (selectedProvider, customName) = owner.dnsManager.getProviderSelection()
            // This is read before the upsert, so verification runs only when the saved provider is
            // the selected custom one; names match ignoring case, as the upsert matches them.
            val shouldVerify = selectedProvider == DnsProvider.CUSTOM && provider.name.equals(customName, ignoreCase = true)
            owner.providerRepository.upsertProvider(provider)
            if (shouldVerify) {
                owner.reapplySelectedProvider()
            }
        }
            .onFailure { error ->
                owner.errorMessage.value =
                    error.localizedMessage
                        ?: owner.context.getString(R.string.settings_doh_custom_error_save_failed)
            }
    }
}
