package unnamed

import kotlinx.coroutines.CoroutineScope

import java.text.Collator
import java.util.Locale

/**
 * Loads the available country codes, drops the excluded ones and sorts the rest for [locale].
 */
class LoadCountriesLambda(
    @JvmField
    val this0: LicenseRepository,
    @JvmField
    val locale: Locale
) {
    suspend operator fun invoke(scope: CoroutineScope): List<String>? {
        val allCountries = this0.api.fetchSubscriptionCountries("https://files.example/available_countries/available_country_codes.json").availableCountries
        // Codes matching "fx" or "rn" under g53.v are excluded before sorting.
        val filteredCountries = allCountries.filter { single: String ->
            !(g53.v(single, "fx") || g53.v(single, "rn"))
        }
        // Collator ordering is locale-aware, so the same codes may sort differently per locale.
        return filteredCountries.sortedWith(CountryComparator(Collator.getInstance(locale), locale))
    }
}
