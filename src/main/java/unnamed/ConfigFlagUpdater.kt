package unnamed

import kotlinx.coroutines.flow.update

// Stores the developer-mode toggle in the settings state.
internal suspend fun ConfigFlagUpdater(settingsViewModel: SettingsViewModel, enabled: Boolean) {
    // Only showDeveloperOptions changes; every other setting keeps its value.
    settingsViewModel.settingsState.update { it.copy(showDeveloperOptions = enabled) }
}
