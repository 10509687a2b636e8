/*
 * Publishes whether the panel is expanded in the session state.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun SessionViewModel.updateFlagCoroutine(show: Boolean) {
    _state.update { it.copy(panelExpanded = show) }
}
