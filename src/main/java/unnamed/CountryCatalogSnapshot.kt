/*
 * Holds fetched full and free country lists and their fetch time.
 */
package unnamed

data class CountryCatalogSnapshot(
    val schemaVersion: Int = 1,
    val fullCountries: List<String>,
    val freeCountries: List<String>,
    val fetchedAtMillis: Long
)
