package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/*
 * The child animations that the screens' animation sequences hand to launch(block = X(value, null)), in the shape
 * those calls have: the animated value, then the continuation slot of a suspend lambda (always null, unused). Each
 * runs the animation written for that value.
 */

/** The container's scale pulse (down to 0.95 over 300 ms), run beside the container's fade. */
fun ContainerScaleCoroutine(
    containerScale: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = { containerScale.pulseContainerScale() }

/** The hero's shimmer sweep: eases the shimmer progress to 1 over 900 ms. */
fun ShimmerProgressAnimation(
    shimmerProgress: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = { shimmerProgress.shimmerProgressAnimation() }

/** The bloom's warm-up (up to 1 over 700 ms), as [BloomWarmupContinuation] runs it. */
fun BloomWarmupContinuation(
    bloom: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit {
    val warmup = BloomWarmupContinuation(bloom)
    return { warmup(this) }
}

/** The popup's alpha fading in to fully opaque (a spring), run beside its scale. */
fun PopupAlphaAnimateCoroutine(
    popupAlpha: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (popupAlpha as Animatable<Float, AnimationVector1D>).fadeInPopup()
}

/** The popup's alpha dimming (after 400 ms, down to 0.3 over 300 ms), run beside its scale. */
fun PopupAlphaCoroutine(popupAlpha: Animatable<Float, *>): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    PopupAlphaAnimator(popupAlpha as Animatable<Float, AnimationVector1D>).run()
}
