package unnamed

import unnamed.Bounds as HighlightAnimation
import unnamed.TutorialUiState as TutorialState

class BorderHighlightReset(
    private val state: TutorialState,
    private val animatedHighlight: HighlightAnimation?,
    private val borderExitComplete: MutableBoolState,
) {
    /**
     * Marks the border exit as complete once the tutorial is disappearing without a highlight.
     */
    suspend fun startBorderExitIfNeeded() {
        // Any other phase, or a non-null highlight, leaves the flag as is; it is never set back to
        // false here.
        if (state.phase == TutorialPhase.DISAPPEARING && animatedHighlight == null) {
            borderExitComplete.setValue(true)
        }
    }
}

/** Sets the flag (the overlay's exit request, which TutorialScreens holds as a MutableValue). */
private fun MutableBoolState.setValue(value: Boolean) {
    this.value = value
}
