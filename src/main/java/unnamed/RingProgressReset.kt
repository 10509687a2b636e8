package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import unnamed.EaseInOutEasing as Easing

import kotlinx.coroutines.CoroutineScope

/**
 * Animates the ring progress back to 0, then either runs the latest click callback
 * (when enabled) or snaps the ring to 1 and clears the dismissing flag.
 */
internal class RingProgressReset(
    private val ringProgress:     Animatable<Float, AnimationVector1D>,
    private val latestEnabled:    ComposeStateGetter<Boolean>,
    private val latestOnClick:    ComposeStateGetter<Function0<Unit>>,
    private val dismissing:       BooleanState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the ring reaches 0. If cancelled first, neither the callback nor the
        // reset below runs.
        ringProgress.animateTo(
            targetValue   = 0f,
            animationSpec = AnimationSpecFactory.createSpec(
                durationMs = 500,
                easing     = Easing.Progress,
            ),
        )

        // Read after the animation so the newest enabled flag and callback apply.
        if (latestEnabled.value == true) {
            latestOnClick.value.invoke()
        } else {
            ringProgress.snapTo(1f)
            dismissing.value = false
        }
    }
}
