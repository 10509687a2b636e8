package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Loading placeholders drawn in place of content whose size is already known: a rounded block, a
 * text line and a dot, filled with the skeleton color (or the given boxed color) and, when
 * shimmer is on, pulsing between a faint and a full fill.
 */
object SkeletonShapes {
    @JvmStatic
    @Composable
    fun block(modifier: Modifier, cornerRadius: Float, color: Any? = null, shimmer: Boolean = true) {
        shape(modifier, RoundedCornerShape(cornerRadius.dp), color, shimmer)
    }

    /** A text line: rounded at half its height. */
    @JvmStatic
    @Composable
    fun line(modifier: Modifier, color: Any? = null, shimmer: Boolean = true) {
        shape(modifier, RoundedCornerShape(50), color, shimmer)
    }

    @JvmStatic
    @Composable
    fun dot(modifier: Modifier, color: Any? = null, shimmer: Boolean = true) {
        shape(modifier, CircleShape, color, shimmer)
    }

    @Composable
    private fun shape(modifier: Modifier, shape: Shape, color: Any?, shimmer: Boolean) {
        val base = if (color == null) colorOf(ColorPalette.skeletonBackground) else BrushValue.colorOfAny(color)
        val alpha = if (shimmer) {
            val transition = rememberInfiniteTransition(label = "skeletonShimmer")
            transition.animateFloat(
                initialValue = 0.45f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
                label = "skeletonShimmerAlpha",
            ).value
        } else {
            1f
        }
        Box(modifier.clip(shape).background(base.copy(alpha = base.alpha * alpha)))
    }
}

