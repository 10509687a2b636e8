package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide first-run state of this install: whether the tutorial gate is resolved
 * ([gateState]) and whether the tutorial is to be shown now ([gateFlow]). TutorialGateChecker
 * resolves the gate from [provider] and [settings].
 */
class UserSessionTracker(@JvmField val provider: AppPreferences, @JvmField val settings: SettingsRepository) {
    @JvmField val gateState = MutableStateFlow(TutorialGateState.Undetermined)
    @JvmField val gateFlow = MutableStateFlow(false)

    val showTutorial: StateFlow<Boolean> = gateFlow.asStateFlow()

    /** The settings repository under the name the start-up step uses (StartBootstrapCoroutine). */
    val settingsRepository: SettingsRepository get() = settings

    /** Ends the tutorial: the gate is completed and the tutorial no longer shown. */
    fun completeTutorial() {
        gateFlow.value = false
        gateState.value = TutorialGateState.Completed
    }
}
