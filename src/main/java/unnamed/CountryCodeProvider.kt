/*
 * Maps each preference snapshot to its stored country code, using "US" when none is stored, and
 * forwards the code downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CountryCodeProvider (val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val stored = (value as PreferenceScope).get(PreferenceKeys.COUNTRY_CODE) as String?
        val countryCode = stored ?: "US"
        delegate.emit(countryCode)
    }
}
