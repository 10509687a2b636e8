/*
 * Resets the shimmer progress to 0. If active, it then pulses the progress 0 to 1 to 0 in 1.8 s
 * legs until cancelled. If inactive, the progress stays at 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend inline fun ShimmerPulseCoroutine(progress: Animatable<Float, AnimationVector1D>, style: ShimmerStyle, active: Boolean)
{
    // Snapping first means every call, active or not, starts from 0 without an animated return.
    progress.snapTo(0.0f)
    if (active)
    {
        // Pulses up and down until the coroutine is cancelled
        while (true)
        {
            progress.animateTo(1.0f, tween(1800, easing = EaseInOutEasing))
            progress.animateTo(0.0f, tween(1800, easing = EaseInOutEasing))
        }
    }
}
