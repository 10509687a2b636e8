package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torrivo.android.R
import com.torrivo.android.core.dns.CustomDnsProvider

suspend fun saveCustomDnsProvider(owner: DnsSettingsViewModel, provider: CustomDnsProvider) {
        // Any failure, including from verifySelection, sets errorState; a null message falls back
        // to the save-failed string.
        runCatching {
            val (selectedProvider, customName) = owner.dnsPreferences.getProviderSelection()
            // This is read before the upsert, so verification runs only when the saved provider is
            // the selected custom one.
            val shouldVerify = selectedProvider == DnsProvider.CUSTOM && customName == provider.name
            owner.customProviderRepository.upsertProvider(provider)
            if (shouldVerify) {
                owner.verifySelection()
            }
        }
            .onFailure { error ->
                owner.errorState.value =
                    error.localizedMessage
                        ?: owner.context.getString(R.string.settings_doh_custom_error_save_failed)
            }
    }

/**
 * The suspend block that Java launches (`new CustomDnsSaver(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class CustomDnsSaver(
    private val owner: DnsSettingsViewModel,
    private val provider: CustomDnsProvider,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveCustomDnsProvider(owner, provider)
    }
}
