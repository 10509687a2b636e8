/*
 * Animates a dialog in and out by driving a 0-to-1 progress value from the active dialog state. A
 * non-null active request becomes the visible one, resets the do-not-show-again flag, snaps
 * progress to 0, and animates it to 1 over 260 ms. With no active request, a dialog that is still
 * visible animates back to 0 over 200 ms, and only then is it cleared, so it stays on screen while
 * fading out.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ProgressDialogContinuation(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val activeDialog: State<DialogState?>,
    private val visibleRequest: MutableState<DialogState?>,
    private val doNotShowAgain: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val currentRequest = activeDialog.value
        if (currentRequest != null) {
            // Show the new request: reset the progress, then animate it in
            visibleRequest.value = currentRequest
            doNotShowAgain.value = false
            progress.snapTo(0f)
            progress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 260,
                    easing = cu1.a,
                ),
            )
            return
        }
        // No active dialog: animate out the one still visible, then clear it
        if (visibleRequest.value != null) {
            progress.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 200, easing = cu1.a),
            )
            visibleRequest.value = null
        }
    }
}
