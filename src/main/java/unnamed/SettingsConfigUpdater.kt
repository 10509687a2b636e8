package unnamed

import kotlinx.coroutines.flow.update

// Puts the last sing-box config into the settings state, falling back to a default text when
// absent.
internal suspend fun SettingsConfigUpdater(settingsViewModel: SettingsViewModel, singboxConfig: String?) {
    // update retries if another writer changes the state meanwhile, so neither edit is lost.
    settingsViewModel.settingsState.update { it.copy(lastSingboxConfig = singboxConfig ?: settingsViewModel.buildInfo.describe()) }
}
