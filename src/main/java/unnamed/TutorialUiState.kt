package unnamed

/**
 * What the tutorial overlay shows: whether the tutorial runs, the current step and its index among totalSteps, the
 * connection mode that step explains, the overlay's phase and the on-screen bounds of the step's target (null while
 * the target has not reported its frame).
 */
data class TutorialUiState(
    @JvmField val active: Boolean,
    @JvmField val currentStep: StepInfo?,
    @JvmField val mode: TutorialMode?,
    @JvmField val phase: TutorialPhase,
    @JvmField val anchorBounds: Bounds?,
    @JvmField val stepIndex: Int,
    @JvmField val totalSteps: Int,
) {
    /**
     * Flips whenever the overlay settles on a step and again when it leaves it (VISIBLE against any other phase), so
     * the first cutout of each step is placed at once instead of animating from the previous step's cutout.
     */
    fun cutoutResetKey(): Boolean = phase == TutorialPhase.VISIBLE

    companion object {
        @JvmStatic
        fun inactive(totalSteps: Int): TutorialUiState =
            TutorialUiState(false, null, null, TutorialPhase.HIDDEN, null, 0, totalSteps)
    }
}
