package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp

/**
 * The placeholder shapes of the sites screen, drawn with a [PlaceholderStyle]: the style's background
 * behind the shape, the fill inside it; while animated the fill pulses towards the highlight colour and
 * down to the style's lowest alpha.
 */
object Placeholders {
    /**
     * The entry a list holds in place of its items while it has none to show (SiteSelectionContent's header tells it
     * from a real item); the sites list here never holds it.
     */
    @JvmField val EMPTY_ITEM: Any = Any()

    /** A square icon block of size dp with rounded corners. */
    @JvmStatic
    @Composable
    fun placeholderIcon(modifier: Modifier?, size: Float, cornerRadius: Float, style: PlaceholderStyle, animated: Boolean) {
        shape((modifier ?: Modifier).size(size.dp), RoundedCornerShape(cornerRadius.dp), style, animated)
    }

    /** A block of the modifier's size with rounded corners. */
    @JvmStatic
    @Composable
    fun placeholderBlock(modifier: Modifier = Modifier, cornerRadius: Float, style: PlaceholderStyle, animated: Boolean) {
        shape(modifier, RoundedCornerShape(cornerRadius.dp), style, animated)
    }

    /** A circle of the modifier's size (status dots, the switch thumb). */
    @JvmStatic
    @Composable
    fun placeholderCircle(modifier: Modifier = Modifier, style: PlaceholderStyle, animated: Boolean) {
        shape(modifier, CircleShape, style, animated)
    }

    /** A track rounded at half its height (the switch track). */
    @JvmStatic
    @Composable
    fun placeholderTrack(modifier: Modifier = Modifier, style: PlaceholderStyle, animated: Boolean) {
        shape(modifier, RoundedCornerShape(50), style, animated)
    }

    @Composable
    private fun shape(modifier: Modifier, shape: Shape, style: PlaceholderStyle, animated: Boolean) {
        if (!style.visible) {
            Box(modifier)
            return
        }
        val fill = Color(style.color.toULong())
        val color = if (animated) {
            val transition = rememberInfiniteTransition(label = "placeholder")
            val phase = transition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    tween(style.durationMillis.coerceAtLeast(1)),
                    RepeatMode.Reverse,
                    StartOffset(style.delayMillis),
                ),
                label = "placeholderPhase",
            )
            val pulsed = lerp(fill, Color(style.highlightColor.toULong()), phase.value)
            pulsed.copy(alpha = pulsed.alpha * (style.minAlpha + (1f - style.minAlpha) * (1f - phase.value)))
        } else {
            fill
        }
        Box(
            modifier
                .background(Color(style.backgroundColor.toULong()), shape)
                .clip(shape)
                .background(color),
        )
    }
}
