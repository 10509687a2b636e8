package unnamed

import kotlinx.coroutines.flow.update

/**
 * Updates a boolean flag in the settings state.
 * Uses MutableStateFlow.update to apply an immutable copy with the new value.
 */
internal suspend fun SettingsViewModel.updateFlag(value: Boolean) {
    // update re-applies the copy if another writer changes the state concurrently.
    settingsState.update { it.copy(flag = value) }
}
