/*
 * Animates trim progress back to 0 with a 220 ms ease-in-out tween.
 */
package unnamed

import kotlin.math.roundToInt
import androidx.compose.animation.core.Animatable
import unnamed.AnimationSpecFactory.tweenSpec

private suspend fun trimProgressLambda(
    trimProgress: Animatable<Float, *>,
) {
    trimProgress.animateTo(0f, tweenSpec(220f.roundToInt(), 2, EaseInOutEasing))
}
