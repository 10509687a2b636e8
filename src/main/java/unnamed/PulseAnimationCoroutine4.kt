/*
 * Drives a pulse from two Animatables. When inactive, the highlight amplitude drops to zero, eased
 * over 400 ms or instantly. When active, the amplitude is pinned at 1 and the pulse swings between
 * 0 and 1 in 1800 ms legs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

private suspend fun pulseAnimationCoroutine4(
    active: Boolean,
    smoothPulseStop: Boolean,
    highlightAmplitude: Animatable<Float, *>,
    pulse: Animatable<Float, *>,
    style: PulseStyle
) {
    if (!active) {
        if (smoothPulseStop) {
            highlightAmplitude.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 400, easing = cu1.a)
            )
            return
        }

        highlightAmplitude.snapTo(0f)
        return
    }

    highlightAmplitude.snapTo(1f)

    // Restarting at 0 makes the first rise a full 1800 ms leg, whatever value was left over.
    pulse.snapTo(0f)
    pulse.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 1800, easing = cu1.a)
    )

    // Never exits by itself; it ends only when the calling coroutine is cancelled, and each full
    // cycle takes 3600 ms.
    while (true) {
        pulse.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 1800, easing = cu1.a)
        )
        pulse.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 1800, easing = cu1.a)
        )
    }
}
