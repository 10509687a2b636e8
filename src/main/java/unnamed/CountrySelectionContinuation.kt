package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.update

/**
 * Stores the updated country selection in the UI state and persists the valid
 * country codes as a comma-separated list.
 */
private suspend fun CountrySelectionContinuation(
    updatedCountries: List<String>?,
    ctx: ConnectViewModel,
    countryCode: String
) {
    // Without an explicit list, derive it from the current selection and the country code
    val formatted = updatedCountries ?: normalizeRegionList(
        countryCode,
        ctx._connectState.value.selectedCountries
    )

    // Update UI state
    ctx._connectState.update { it.copy(selectedCountries = formatted) }
    // Persist
    val countryCodes = formatted.mapNotNull { it.trim().uppercase().takeIf { code -> code.length == 2 || code == "RN" || code == "FX" } }.joinToString(",")
    // Codes are trimmed and uppercased, and only two-letter ones are kept, so [" us", "gbr", "fr"]
    // is stored as "US,FR".
    ctx.preferences.dataStore.edit { it[COUNTRY_CODES_KEY] = countryCodes }
}
