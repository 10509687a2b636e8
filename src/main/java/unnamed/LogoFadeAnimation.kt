/*
 * Waits 200 ms, then fades the logo opacity to zero over 400 ms while the scale animation runs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.LogoFadeAnimation(
    logoOpacity: Animatable<Float, AnimationVector1D>,
    logoScale: Animatable<Float, AnimationVector1D>
) {
    delay(200)
    // launch runs the scale animation in a child coroutine so the fade starts without waiting for
    // it.
    launch { LogoScaleAnimator(logoScale) }
    logoOpacity.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 400, easing = cu1.c)
    )
}
