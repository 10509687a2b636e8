/*
 * Animates the value to 1 with a tween of 900 using EaseInOutEasing.
 */
package unnamed

import androidx.compose.animation.core.Animatable

suspend fun Animatable<Float, *>.shimmerProgressAnimation() {
    val f = 1f
    val t = AnimationSpecs.tween<Float>(900, 2, EaseInOutEasing)
    animateTo(f, t)
}
