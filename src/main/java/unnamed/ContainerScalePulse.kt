/*
 * Suspends while animating the receiver's float value down to 0.95 with an ease-in-out tween.
 */
package unnamed

import androidx.compose.animation.core.Animatable

suspend fun Animatable<Float, *>.pulseContainerScale() {
    animateTo(
        targetValue = 0.95f,
        animationSpec = AnimationSpecFactory.tween(300, 2, EaseInOutEasing.curve)
    )
}
