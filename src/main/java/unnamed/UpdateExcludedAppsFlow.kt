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

/**
 * The collector the connect screen's view model hands to collectLatest: each emitted set of
 * package names becomes the excluded apps of its UI state.
 */
class UpdateExcludedAppsFlow(
    private val viewModel: ConnectViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Set<String>) -> Unit {
    override suspend fun invoke(apps: Set<String>) {
        updateExcludedApps(viewModel._connectState, apps)
    }
}
