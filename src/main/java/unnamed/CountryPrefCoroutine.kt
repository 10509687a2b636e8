/*
 * Passes the COUNTRY preference key and the given country to d.
 */
package unnamed

internal suspend fun unnamed.CountryPrefCoroutine(country: String) {
    d(PreferenceKeys.COUNTRY, country)
}
