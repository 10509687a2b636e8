/*
 * Applies a normalized country query to connectState, keeping the old country as previousCountry,
 * then clears the old stored country and saves the new query. In VPN mode it also launches
 * applyRegions and calls reconnect.
 */
package unnamed

import kotlinx.coroutines.isActive

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun ConnectViewModel.applyNormalizedSearchQuery(normalized: String) {
    val currentQuery = connectState.value.country
    val snapshotForCountry = connectState.value
    // Regions are normalized against the new query only in VPN mode. In every other mode the
    // current list is kept.
    val preservedRegions = if (snapshotForCountry.mode == ProtectionMode.VPN) {
        normalizeRegionList(normalized, connectState.value.regions)
    } else {
        connectState.value.regions
    }
    while (true) {
        val snapshot = connectState.value
        val updated = snapshot.copy(
            country = normalized,
            previousCountry = currentQuery,
            regions = preservedRegions
        )
        if (connectState.compareAndSet(snapshot, updated)) break
    }
    CoroutineHelpers.runIn(preferences.dispatcher) { preferences.clearCountry(currentQuery) }
    preferences.setSearchQuery(normalized)
    val modeForAction = connectState.value.mode
    if (modeForAction == ProtectionMode.VPN) {
        viewModelScope.launch { applyRegions(preservedRegions, normalized) }
    }
    // Mode is read again here, so a mode change after the update skips reconnect. It also runs
    // only while the coroutine is still active.
    if (connectState.value.mode == ProtectionMode.VPN && isActive) {
        reconnect(null, normalized)
    }
}
