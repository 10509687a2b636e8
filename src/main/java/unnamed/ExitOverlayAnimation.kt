/*
 * Drives the overlay scrim's alpha by transition phase: snap to 0 initially, animate to 1 while
 * entering, and fade back to 0 on exit.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun AnimateExitOverlay(
    state: OverlayTransition,
    overlayScrim: Animatable<Float, *>,
    onExitAnimationFinished: () -> Unit,
    borderExitComplete: MutableState<Boolean>,
) {
    when (state.phase) {
        OverlayState.INITIAL -> overlayScrim.snapTo(0f)
        OverlayState.SCRIM_FADING_IN ->
            overlayScrim.animateTo(1f, tween(400, easing = cu1.a))
        OverlayState.BUTTONS_ENTERING,
        OverlayState.ILLUSION_FALLING ->
            overlayScrim.animateTo(1f, tween(150, easing = cu1.a))
        OverlayState.EXIT_ANIMATING -> {
            // Until the border exit has completed, the scrim stays as it is and
            // onExitAnimationFinished is not called.
            if (!borderExitComplete.value) return
            overlayScrim.animateTo(0f, tween(500, easing = cu1.a))
            onExitAnimationFinished()
        }
    }
}
