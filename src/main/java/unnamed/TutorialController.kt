package unnamed

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs the guided tutorial over the given steps and publishes what the overlay shows as [state].
 *
 * start() shows the first step (APPEARING, then VISIBLE once the entrance is over); nextStep() and previousStep()
 * move between steps (TRANSITIONING, then VISIBLE); nextStep() on the last step or endTutorial() lets the overlay
 * leave (DISAPPEARING); the overlay calls completeTutorialExit() when its exit animation is done, which hides the
 * tutorial. The targets on screen report their frames with updateAnchorFrame and clearAnchorFrame; the current
 * step's frame is published as anchorBounds.
 */
class TutorialController(
    private val scope: CoroutineScope,
    @JvmField val steps: List<StepInfo>,
) {
    private val mutableState = MutableStateFlow(TutorialUiState.inactive(steps.size))

    @JvmField
    val state: StateFlow<TutorialUiState> = mutableState.asStateFlow()

    private val anchorFrames = HashMap<String, Bounds>()
    private var settleJob: Job? = null

    /** Called once the tutorial's exit finished (after completeTutorialExit). */
    @JvmField
    var onFinished: (() -> Unit)? = null

    fun start() {
        if (steps.isEmpty()) return
        showStep(0, TutorialPhase.APPEARING)
    }

    fun nextStep() {
        val current = mutableState.value
        if (!current.active || current.phase == TutorialPhase.DISAPPEARING) return
        if (current.stepIndex >= steps.size - 1) {
            endTutorial()
        } else {
            showStep(current.stepIndex + 1, TutorialPhase.TRANSITIONING)
        }
    }

    fun previousStep() {
        val current = mutableState.value
        if (!current.active || current.phase == TutorialPhase.DISAPPEARING || current.stepIndex <= 0) return
        showStep(current.stepIndex - 1, TutorialPhase.TRANSITIONING)
    }

    /** Lets the overlay leave; the tutorial stays active until completeTutorialExit(). */
    fun endTutorial() {
        settleJob?.cancel()
        mutableState.update { if (it.active) it.copy(phase = TutorialPhase.DISAPPEARING) else it }
    }

    /** The same as endTutorial(): skipping or finishing leaves the same way. */
    fun finish() = endTutorial()

    /** The overlay's exit animation is over: hides the tutorial. */
    fun completeTutorialExit() {
        settleJob?.cancel()
        val wasActive = mutableState.value.active
        mutableState.value = TutorialUiState.inactive(steps.size)
        if (wasActive) onFinished?.invoke()
    }

    fun updateAnchorFrame(id: String, frame: Rect) {
        val bounds = Bounds.of(frame)
        anchorFrames[id] = bounds
        mutableState.update { if (it.currentStep?.id == id && it.anchorBounds != bounds) it.copy(anchorBounds = bounds) else it }
    }

    fun clearAnchorFrame(id: String) {
        anchorFrames.remove(id)
        mutableState.update { if (it.currentStep?.id == id) it.copy(anchorBounds = null) else it }
    }

    private fun showStep(index: Int, phase: TutorialPhase) {
        val step = steps[index]
        mutableState.value = TutorialUiState(true, step, step.mode, phase, anchorFrames[step.id], index, steps.size)
        settleJob?.cancel()
        // The overlay animates the entrance or the move to the new step; the step counts as shown after that.
        settleJob = scope.launch {
            delay(SETTLE_MILLIS)
            mutableState.update { if (it.active && it.stepIndex == index && it.phase == phase) it.copy(phase = TutorialPhase.VISIBLE) else it }
        }
    }

    private companion object {
        /** How long the overlay's entrance and step moves take (the scrim's 350 ms tween). */
        const val SETTLE_MILLIS = 350L
    }
}
