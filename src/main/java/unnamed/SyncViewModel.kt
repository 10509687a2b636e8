package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model 14 of SwitchingProvider: starts the app-wide start-up sync of [MutexedSyncRunner] for
 * the screens. The runner runs it at most once per process, however many screens ask.
 */
class SyncViewModel(val syncRunner: MutexedSyncRunner) : ViewModel() {
    private val _result = MutableStateFlow<SyncRunResult?>(null)
    /** The last run's result; null until one has finished. */
    val result: StateFlow<SyncRunResult?> = _result.asStateFlow()

    init {
        sync()
    }

    /** Runs the start-up sync unless it already ran. */
    fun sync() {
        viewModelScope.launch { _result.value = syncRunner.runGuarded() }
    }
}
