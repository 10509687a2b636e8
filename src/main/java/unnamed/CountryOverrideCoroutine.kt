/*
 * Writes the country override into editable preferences. A null country removes the key, which
 * clears any earlier override.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class CountryOverrideCoroutine(
    private val country: String?
) {
    suspend fun applyTo(preferences: MutablePreferences) {
        val key = PreferenceKeys.COUNTRY_OVERRIDE
        if (country != null) {
            preferences[key] = country
        } else {
            preferences.remove(key)
        }
    }
}
