package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

/**
 * Records whether the current step has a measured cutout target frame.
 */
suspend fun CutoutShownUpdater(cutoutTargetFrame: Rect?, cutoutShownLastStep: MutableState<Boolean>) {
    // A null frame means no measured target, so the cutout counts as not shown.
    cutoutShownLastStep.value = cutoutTargetFrame != null
}
