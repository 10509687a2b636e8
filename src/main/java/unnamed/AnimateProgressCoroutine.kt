/*
 * Suspends while the given alpha animates to 1.0 along a tween spec with standard easing, resuming
 * when the animation finishes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateProgressCoroutine(diamondAlpha: Animatable<Float, AnimationVector1D>) {
    val spec: AnimationSpec<Float> = AnimationSpecFactory.tweenSpec(350, 2, EasingCurves.STANDARD)
    diamondAlpha.animateTo(1.0f, spec)
}
