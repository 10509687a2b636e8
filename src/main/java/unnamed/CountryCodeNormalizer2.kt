/*
 * Saves the country code under its preference key after StringUtils.trim and upper-casing.
 */
package unnamed

import java.util.Locale

class CountryCodeNormalizer2(
    private val countryCode: String
) {
    suspend operator fun invoke(t: PreferenceEditor) {
        val fz = PreferenceKeys.COUNTRY_CODE

        // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
        val sequence: CharSequence =
            StringUtils.trim(countryCode).toString().uppercase(Locale.ROOT)

        // An empty result falls back to "US".
        val s = if (sequence.isEmpty()) {
            "US"
        } else {
            sequence
        }
        t.set(fz, s.toString())
    }
}
