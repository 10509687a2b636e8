package unnamed

/**
 * The country catalogs a licence reaches, through [countryApi]: the countries of a subscription
 * (LoadCountriesLambda) and those of a free account (FreeCountryLoader).
 */
class LicenseRepository(val countryApi: CountryApi) {
    /** The same api, under the name the subscription-country loader uses. */
    val api: CountryApi
        get() = countryApi
}
