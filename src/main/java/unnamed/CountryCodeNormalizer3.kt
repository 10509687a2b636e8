/*
 * Stores the country code trimmed and upper-cased, falling back to "US" when it is blank.
 */
package unnamed

@Suppress("FunctionName")
suspend fun PreferenceEditor.normalizeCountryCode(countryCode: String) {
    val normalized = countryCode.trim().uppercase()
    put(PreferenceKeys.COUNTRY_CODE, normalized.ifEmpty { "US" })
}
