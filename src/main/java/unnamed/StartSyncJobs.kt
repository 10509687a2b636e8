/*
 * Starts the ConnectViewModel's background work. It first runs one preferences edit, then launches
 * fifteen coroutines in viewModelScope, each built from the view model. The scope it is passed is
 * unused, so the jobs are bound to the view model's scope and not the caller's.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class StartSyncJobs(private val viewModel: ConnectViewModel) : suspend (CoroutineScope) -> Unit {
    public operator override suspend fun invoke(scope: CoroutineScope) {
        // This runs before any launch; if it throws, none of the jobs are started.
        editPreferences(viewModel.preferencesStore.dataStore, PreferencesEditBlock(2, null))
        // launch returns without waiting for the job, so this order fixes only the order in which
        // jobs are started. Nothing here waits for them or orders when they finish.
        viewModel.viewModelScope.launch(block = LaunchInScope(viewModel, null))
        viewModel.viewModelScope.launch(block = SettingsCollector(viewModel, null))
        viewModel.viewModelScope.launch(block = InitialLoadCoroutine(viewModel, null))
        viewModel.viewModelScope.launch(block = NotificationCollector(viewModel, null))
        viewModel.viewModelScope.launch(block = ScopedLaunchCoroutine(viewModel, null))
        viewModel.viewModelScope.launch(block = CollectStateJob(viewModel, null))
        viewModel.viewModelScope.launch(block = DispatcherLaunchCoroutine(viewModel, null))
        viewModel.viewModelScope.launch(block = StateFlowCollector(viewModel, null))
        viewModel.viewModelScope.launch(block = ConnectionCollector(viewModel, null))
        viewModel.viewModelScope.launch(block = ConnectViewModelCollector(viewModel, null))
        viewModel.viewModelScope.launch(block = LaunchCollector(viewModel, null))
        viewModel.viewModelScope.launch(block = StateCollector2(viewModel, null))
        viewModel.viewModelScope.launch(block = ConnectCollectContinuation(viewModel, null))
        viewModel.viewModelScope.launch(block = DispatchLaunchLambda(viewModel, null))
        viewModel.viewModelScope.launch(block = SyncCoroutine(viewModel, null))
    }
}
