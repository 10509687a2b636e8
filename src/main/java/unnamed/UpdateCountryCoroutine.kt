/*
 * Normalizes a country code, stores it, then publishes it with the locales filtered for that
 * country.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun SessionViewModel.updateCountryCoroutine(countryCode: String) {
    // For example, " gb " becomes "GB" and a blank code becomes "US".
    val normalized = countryCode.trim().uppercase(Locale.US).ifEmpty { "US" }
    withContext(appSettings.dataStore) {
        storeNormalizedRemoteCountry(normalized)
    }
    _state.update { prev ->
        val localeInfo = localeRepository.localeStore.localeFlow.value
        prev.copy(
            selectedCountry = normalized,
            filteredLocales = filterLocales(localeInfo.locales, normalized)
        )
    }
}
