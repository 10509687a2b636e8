/*
 * Replaces the settings state with a copy that has the new enabled value, and retries if another
 * update races it.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun SettingsViewModel.updateFlag(enabled: Boolean) {
    settingsState.update { state -> state.copy(enabled = enabled) }
}
