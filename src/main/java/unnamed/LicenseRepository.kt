package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The country catalogs a licence reaches: the countries of a subscription and those of a free
 * account, each fetched through [countryApi] and sorted for the user's locale.
 */
class LicenseRepository(val countryApi: CountryApi) {
    /** The same api, under the name the subscription-country loader uses. */
    val api: CountryApi
        get() = countryApi

    /** The subscription's countries, with the excluded codes dropped, sorted for [locale]. */
    suspend fun loadCountries(locale: Locale): List<String> =
        withContext(Dispatchers.IO) { LoadCountriesLambda(this@LicenseRepository, locale).invoke(this) }.orEmpty()

    /** The countries a free account reaches, sorted for [locale]. */
    suspend fun loadFreeCountries(locale: Locale): List<String> =
        withContext(Dispatchers.IO, FreeCountryLoader(this, locale, null))
}
