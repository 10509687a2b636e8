package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The first-run tutorial (view model 26 of SwitchingProvider): its controller over the tutorial's pages
 * (TutorialPages) and the state the overlay shows ([tutorialState]). It resolves the tutorial gate once a process
 * (TutorialGateChecker on the app-wide UserSessionTracker), starts the tutorial while the gate shows it, and when
 * the tutorial ends (finished or skipped) records it as completed, so the gate does not show it again.
 */
class TutorialViewModel(
    @JvmField val tracker: UserSessionTracker,
    private val preferences: AppPreferences,
) : ViewModel() {
    @JvmField
    val controller = TutorialController(viewModelScope, StepInfo.fromPages(TutorialPages.pages))

    val tutorialState: StateFlow<TutorialUiState> = controller.state

    init {
        controller.onFinished = ::complete
        viewModelScope.launch {
            if (tracker.gateState.value == TutorialGateState.Undetermined) TutorialGateChecker(tracker)
        }
        viewModelScope.launch {
            tracker.showTutorial.collect { show -> if (show && !controller.state.value.active) controller.start() }
        }
    }

    private fun complete() {
        tracker.completeTutorial()
        viewModelScope.launch { preferences.saveTutorialCompleted(System.currentTimeMillis()) }
    }
}
