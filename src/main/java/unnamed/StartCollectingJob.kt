package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private suspend fun CoroutineScope.StartCollectingJob(settingsViewModel: SettingsViewModel) {
    // collectLatest cancels an unfinished applySettings when newer settings arrive.
    settingsViewModel.settingsStore.settingsFlow.collectLatest { settings ->
        settingsViewModel.applySettings(settings)
    }
}
