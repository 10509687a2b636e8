/*
 * Maps each preference editor to its stored country code, sending "US" downstream when none is
 * stored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CountryCodeResolver(
    val delegate: FlowCollector<String>,
) : FlowCollector<PreferenceEditor> {
    override suspend fun emit(value: PreferenceEditor) {
        delegate.emit(value.get(PreferenceKeys.COUNTRY_KEY) ?: "US")
    }
}
