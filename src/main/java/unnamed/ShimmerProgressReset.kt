/*
 * Animates the value back to 0 with animateTo's default spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable

suspend fun Animatable<Float, *>.shimmerProgressReset() {
    animateTo(0f)
}
