/*
 * Suspends while the shared Animatable tweens to full or zero alpha, chosen by a flag fixed at
 * construction.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** 欢迎品牌浮层淡入淡出。 */
class WelcomeBrandFadeStep(
    private val welcomeBrandVisible: Boolean,
    private val welcomeBrandAlpha: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        if (welcomeBrandVisible) {
            // Starting a new animateTo cancels any animation already running on the Animatable, so
            // a step in the other direction cuts in mid-fade.
            welcomeBrandAlpha.animateTo(
                1f,
                tween(durationMillis = 400, easing = cu1.a)
            )
        } else {
            // Fade-out runs 280 ms, shorter than the 400 ms fade-in.
            welcomeBrandAlpha.animateTo(
                0f,
                tween(durationMillis = 280, easing = cu1.a)
            )
        }
    }
}
