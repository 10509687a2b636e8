package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Replaces the excluded apps set in the UI state using `update`.
 */
internal suspend fun updateExcludedApps(
    state: MutableStateFlow<VpnUiState>,
    apps: Set<String>,
) {
    // update re-applies the lambda if another writer changes the state concurrently.
    state.update { it.copy(excludedApps = apps) }
}
