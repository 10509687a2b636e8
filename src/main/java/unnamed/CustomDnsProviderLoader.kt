/*
 * Turns each emitted JSON string into a cleaned list of custom DNS providers and forwards that
 * list to the delegate collector.
 */
package unnamed

import com.torrivo.android.core.dns.CustomDnsProvider
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class CustomDnsProviderLoader(
    private val delegate: FlowCollector<Any?>,
    private val providerRepository: ProviderRepository,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val json = value as String?
        val sanitized = if (json.isNullOrBlank()) {
            emptyList<CustomDnsProvider>()
        } else {
            // A parse exception or a null parse result becomes an empty list, so malformed JSON
            // does not fail the flow.
            runCatching {
                providerRepository.providerListAdapter.value.fromJson(json) ?: emptyList()
            }.getOrDefault(emptyList())
                .map { providerRepository.normalizeProvider(it) }
                .distinctBy { it.name.lowercase(Locale.ROOT) }
        }
        delegate.emit(sanitized)
    }
}
