/*
 * Folds a loaded or failed region state into the connect UI state. Region codes are upper-cased
 * with Locale.US, and RN and FX are dropped. Loading ends once data or a failure arrives. Selected
 * regions replace the active ones only when loading succeeded.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.update

private suspend fun ConnectViewModel.CountryUpdateContinuation(state: MyState) {
    val loaded = state.isLoaded() || state.failure != null
    // Normalize available/selected regions to upper case, dropping RN and FX
    val normalizedAvailable = state.available.map { it.uppercase(Locale.US) }
    val normalizedAvailableSanitized = normalizedAvailable.filter { it != "RN" && it != "FX" }
    val normalizedSelected = state.selected.map { it.uppercase(Locale.US) }
    val normalizedSelectedSanitized = normalizedSelected.filter { it != "RN" && it != "FX" }
    // Update the UI state
    _connectState.update {
        it.copy(
            isLoading = it.isLoading && !loaded,
            hasLoaded = it.hasLoaded || loaded,
            availableCountries = if (it.isLoading && !loaded && normalizedAvailableSanitized.isEmpty()) {
                // While still loading with no usable regions, the previous list is kept rather
                // than cleared.
                it.availableCountries
            } else {
                normalizedAvailableSanitized
            },
            activeCountries = if (state.isLoaded()) normalizedSelectedSanitized else it.activeCountries
        )
    }
}
