package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torrivo.android.R
import com.torrivo.android.core.dns.CustomDnsProvider

suspend fun DohSettingsViewModel.saveCustomDnsCoroutine(normalizedName: String, normalizedUrl: String, servers: List<String>) {
        // Any failure, including one from reapplying, becomes an error message, falling back to
        // the resource text when the exception has no message.
        runCatching {
            val (selectedType, selectedName) = selectionRepository.getProviderSelection()

            // This is checked before the upsert, while the selection still names the saved
            // provider.
            val wasShowingSavedName =
                selectedType == DnsProvider.CUSTOM &&
                    StringPredicates.matches(selectedName, normalizedName)

            val provider = CustomDnsProvider(
                normalizedName,
                normalizedUrl,
                servers,
            )

            customProviderRepository.upsertProvider(provider)

            // Reapplying makes the active selection pick up the new URL and servers.
            if (wasShowingSavedName) {
                reapplySelectedProvider()
            }
        }.onFailure { throwable ->
            errorMessage.value =
                throwable.localizedMessage
                    ?: context.getString(R.string.settings_doh_custom_error_save_failed)
        }
}

/**
 * The suspend block that Java launches (`new SaveCustomDnsCoroutine(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class SaveCustomDnsCoroutine(
    private val owner: DohSettingsViewModel,
    private val normalizedName: String,
    private val normalizedUrl: String,
    private val servers: List<String>,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.saveCustomDnsCoroutine(normalizedName, normalizedUrl, servers)
    }
}
