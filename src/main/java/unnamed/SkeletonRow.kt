@file:JvmName("SkeletonRow")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * How a skeleton shimmers: the fill color, the color of the light band that sweeps across it, the band's
 * width in px and the time of one sweep.
 */
class ShimmerState(
    @JvmField val baseColor: Long,
    @JvmField val highlightColor: Long,
    @JvmField val bandWidth: Float,
    @JvmField val durationMillis: Int,
)

/** The shimmer the loading cards share. */
object AnimatedHolder {
    @JvmField
    val defaultShimmer = ShimmerState(
        baseColor = ColorPalette.skeletonBackground,
        highlightColor = packedWithAlpha(ColorPalette.textSecondary, 0.35f),
        bandWidth = 400f,
        durationMillis = 1200,
    )
}

/** The sweep position (0..1) that a shimmerContainer hands to the skeletons inside it; null outside one. */
private val LocalShimmerProgress = compositionLocalOf<Float?> { null }

/** The current sweep position: the container's, else one of this skeleton's own. */
@Composable
private fun shimmerProgress(shimmer: ShimmerState, animate: Boolean): Float {
    val shared = LocalShimmerProgress.current
    if (shared != null || !animate) return shared ?: 0f
    val transition = rememberInfiniteTransition(label = "skeleton_shimmer")
    return transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(shimmer.durationMillis, easing = LinearEasing), RepeatMode.Restart),
        label = "skeleton_shimmer_progress",
    ).value
}

/** The fill of a skeleton: the base color with, while animating, the light band at the sweep position. */
@Composable
private fun shimmerBrush(shimmer: ShimmerState, animate: Boolean): Brush {
    val base = colorOf(shimmer.baseColor)
    if (!animate) return Brush.linearGradient(listOf(base, base))
    val progress = shimmerProgress(shimmer, true)
    val highlight = colorOf(shimmer.highlightColor)
    val start = -shimmer.bandWidth + progress * shimmer.bandWidth * 3
    return Brush.linearGradient(
        colors = listOf(base, highlight, base),
        start = Offset(start, 0f),
        end = Offset(start + shimmer.bandWidth, shimmer.bandWidth / 2),
    )
}

/** A rounded placeholder block; shimmer null takes the shared default, animate false keeps it still. */
@Composable
fun skeleton(modifier: Modifier, cornerRadius: Float, shimmer: ShimmerState? = null, animate: Boolean) {
    val used = shimmer ?: AnimatedHolder.defaultShimmer
    Box(modifier.clip(RoundedCornerShape(cornerRadius.dp)).background(shimmerBrush(used, animate)))
}

/** A square placeholder block of size dp (an icon or the add control). */
@Composable
fun sizedSkeleton(modifier: Modifier?, size: Float, cornerRadius: Float, shimmer: ShimmerState, animate: Boolean) {
    skeleton((modifier ?: Modifier).size(size.dp), cornerRadius, shimmer, animate)
}

/**
 * Shows content while visible, fading in and out (and growing or shrinking when expand is set), and runs one sweep for every skeleton inside so that
 * they shimmer together.
 */
@Composable
fun shimmerContainer(
    shimmer: ShimmerState,
    visible: Boolean,
    modifier: Modifier? = null,
    expand: Boolean = false,
    content: Function2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    val enter = if (expand) fadeIn() + expandVertically() else fadeIn()
    val exit = if (expand) fadeOut() + shrinkVertically() else fadeOut()
    AnimatedVisibility(visible = visible, modifier = modifier ?: Modifier, enter = enter, exit = exit) {
        val transition = rememberInfiniteTransition(label = "container_shimmer")
        val progress = transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(shimmer.durationMillis, easing = LinearEasing), RepeatMode.Restart),
            label = "container_shimmer_progress",
        ).value
        CompositionLocalProvider(LocalShimmerProgress provides progress) { body() }
    }
}
