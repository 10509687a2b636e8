/*
 * After 100 ms, scales the popup to 0.92 and then fades it to 0.3 alpha, the fade starting only
 * once the scale call returns.
 */
package unnamed

import unnamed.AnimatedValue as Animatable
import unnamed.AnimationSpecFactory.tweenSpec
import androidx.compose.animation.core.EaseOut

import kotlinx.coroutines.delay

private suspend fun popupScaleAnimation(
    popupScale: Animatable,
    popupAlpha: Animatable,
) {
    delay(100)
    popupScale.animateTo(0.92f, tweenSpec(350, 2, EaseOut))
    popupAlpha.animateTo(0.3f, tweenSpec(350, 2, EaseOut))
}
