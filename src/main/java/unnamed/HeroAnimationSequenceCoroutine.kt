/*
 * Runs a timed intro sequence. It waits 1.5 s and performs a haptic. It then starts the bloom and
 * shimmer animations as parallel child coroutines of the receiver scope. After another 0.95 s, it
 * makes the ambient value pulse without end.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInBack
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend inline fun CoroutineScope.HeroAnimationSequenceCoroutine(haptic: HapticController, ambient: Animatable<Float, AnimationVector1D>, bloom: Animatable<Float, AnimationVector1D>, shimmerProgress: Animatable<Float, AnimationVector1D>)
{
    delay(1500L)
    haptic.perform()
    launch(block = BloomWarmupContinuation(bloom, null))
    launch(block = ShimmerProgressAnimation(shimmerProgress, null))
    // The launches return at once, so this delay counts from the haptic, and the ambient animation
    // starts about 2.45 s after the call.
    delay(950L)
    // RepeatMode.Reverse swings the value between its current value and 1.0 in 2.8 s legs, and
    // this call suspends until cancelled.
    ambient.animateTo(1.0f, infiniteRepeatable(tween(2800, easing = EaseInBack), RepeatMode.Reverse))
}
