/*
 * Sets the enabled flag in the view model's settings state and keeps every other field as it was.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class StateFlagUpdater(
    private val viewModel: SessionViewModel,
) {
    suspend fun update(enabled: Boolean) {
        viewModel.settingsState.update { it.copy(enabled = enabled) }
    }
}
