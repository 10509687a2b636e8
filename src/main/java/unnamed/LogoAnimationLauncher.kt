/*
 * Waits 300 ms, then animates the logo's scale while fading its opacity to 1.
 */
package unnamed

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.LogoAnimationLauncher(
    logoOpacity: androidx.compose.animation.core.Animatable<Float, *>,
    logoScale: androidx.compose.animation.core.Animatable<Float, *>
) {
    delay(300)
    // Runs as a child coroutine, so the 500 ms fade below starts without waiting for the scale
    // animation.
    launch { logoScale.animateScale(0.8f, 1.2f) }
    logoOpacity.animateTo(1f, animationSpec = tween(500, easing = EaseInOut))
}
