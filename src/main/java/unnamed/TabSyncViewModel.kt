package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Mirrors the running tutorial onto the screens behind it: while a step explains a connection mode, [tutorialMode]
 * holds that mode (the hub shows it), otherwise null. TutorialOverlay keeps it in sync with its TutorialController.
 */
class TabSyncViewModel : ViewModel() {
    private val mode = MutableStateFlow<TutorialMode?>(null)

    @JvmField
    val tutorialMode: StateFlow<TutorialMode?> = mode.asStateFlow()

    /** Takes the mode of the tutorial's current step (null when the tutorial is not active). */
    fun sync(state: TutorialUiState) {
        mode.value = if (state.active) state.mode else null
    }
}
