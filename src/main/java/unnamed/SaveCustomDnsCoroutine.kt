/*
 * Reads the current provider selection, then upserts a CustomDnsProvider built from the normalized
 * name, URL and servers into the owner's repository. After the upsert it reapplies the selection
 * when a CUSTOM provider with the same name, compared case-insensitively, was selected. Any
 * exception from these steps is caught and shown through errorMessage, using its localized message
 * or a fallback string.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torrivo.android.R
import com.torrivo.android.core.dns.CustomDnsProvider

/**
 * Saves one custom provider from the custom URL form (DnsProfileSaveAction); launched in the view
 * model's scope.
 */
class SaveCustomDnsCoroutine(
    private val owner: DnsProviderViewModel,
    private val normalizedName: String,
    private val normalizedUrl: String,
    private val servers: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    with(owner) {
        runCatching {
            val (selectedType, selectedName) = dnsManager.getProviderSelection()

            // Read before the upsert: a selected CUSTOM entry named "Home" with normalizedName
            // "home" gives true.
            val wasShowingSavedName =
                selectedType == DnsProvider.CUSTOM &&
                    normalizedName.equals(selectedName, ignoreCase = true)

            val provider = CustomDnsProvider(
                normalizedName,
                normalizedUrl,
                servers,
            )

            providerRepository.upsertProvider(provider)

            if (wasShowingSavedName) {
                reapplySelectedProvider()
            }
        }.onFailure { throwable ->
            errorMessage.value =
                throwable.localizedMessage
                    ?: context.getString(R.string.settings_doh_custom_error_save_failed)
        }
}
}
}
