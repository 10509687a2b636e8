package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

private suspend fun CoroutineScope.StartCollectingJob(settingsViewModel: SettingsViewModel) {
    // collectLatest cancels an unfinished applySettings when newer settings arrive.
    settingsViewModel.settingsStore.settingsFlow.collectLatest { settings ->
        settingsViewModel.applySettings(settings)
    }
}

/** The settings collector that SessionViewModel's init launches: the function above, in the launching coroutine. */
internal suspend fun SessionViewModel.StartCollectingJob() = coroutineScope { StartCollectingJob(this@StartCollectingJob) }
