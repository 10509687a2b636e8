package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The DoH provider list's choice (ResponseHandler cases 13 to 15), launched in DohViewModel's
 * scope: a provider turns DNS on with it (customName names the custom provider for CUSTOM); null
 * turns off the provider that is active.
 */
class SelectProviderCoroutine(
    private val provider: DnsProvider?,
    private val viewModel: DohViewModel,
    private val customName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (provider == null) {
            // With no provider active there is nothing to turn off.
            val active = viewModel.provider.value ?: return
            viewModel.disableProvider(active)
        } else {
            viewModel.enableProvider(provider, customName.orEmpty())
        }
    }
}
