@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/*
 * The names that the sign-in screen's header (SignInComposables.AppNameTitle, SignInHero and createGradientBrush)
 * draws with: a draw scope, a gradient, a text style and its shadow as the compiled code holds them, and the hero's
 * drawing (y26's content).
 */

/** A DrawScope as the compiled hero reads it: [b0] is a length in dp in pixels. */
interface zs1 : DrawScope {
    fun b0(dp: Float): Float = dp.dp.toPx()
}

/** [scope] as the hero's gradients take it. */
private class HeroDrawScope(scope: DrawScope) : zs1, DrawScope by scope

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * A gradient brush as the compiled code holds one: a linear gradient of boxed colours from [start] to [end] (packed
 * offsets, x in the high half), or one of Compose's own gradients (m27).
 */
class pu3(private val gradient: ShaderBrush) : ShaderBrush() {
    constructor(brush: Brush) : this(brush as ShaderBrush)

    constructor(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : this(
        if (stops == null) {
            Brush.linearGradient(m27.colorsOf(colors), unpackOffset(start), unpackOffset(end))
        } else {
            Brush.linearGradient(*stops.zip(m27.colorsOf(colors)).toTypedArray(), start = unpackOffset(start), end = unpackOffset(end))
        },
    )

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override val intrinsicSize: Size
        get() = gradient.intrinsicSize

    override fun equals(other: Any?): Boolean = other is pu3 && gradient == other.gradient

    override fun hashCode(): Int = gradient.hashCode()

    override fun toString(): String = gradient.toString()
}

/** A text shadow as the compiled code builds one: its colour, offset (packed) and blur radius. */
class e16(color: Long, offset: Long, blurRadius: Float) {
    @JvmField val shadow = Shadow(Color(color.toULong()), unpackOffset(offset), blurRadius)

    companion object {
        /** Shadow.None. */
        @JvmField val d: Shadow = Shadow.None
    }
}

/**
 * A TextStyle as the compiled code builds one. Its callers give only the brush and the shadow: the mask (TextStyle's
 * default mask) marks every other field as left to its default.
 */
@Suppress("UNUSED_PARAMETER")
class ts6(brush: Brush?, fontSize: Long, fontWeight: Any?, shadow: e16?, letterSpacing: Long, textAlign: Any?, mask: Int) {
    @JvmField val style = TextStyle(brush = brush, shadow = shadow?.shadow)

    companion object {
        /** TextStyle.Default. */
        @JvmField val d: TextStyle = TextStyle.Default
    }
}

/**
 * The sign-in hero's drawing (y26): rings of the accent gradient that turn with [rotation], around the centre moved
 * by [offsetX] and [offsetY] (dp): a faint outer glow ([outerScale], [faintAlpha]), a breathing ring ([breathScale],
 * [primaryAlpha]), a ring breathing against it ([counterScale], [secondaryAlpha], its gradient turned half a turn)
 * and an inner disc ([innerScale]). An [active] hero shows at full strength, another one dimmer.
 */
@Composable
fun SignInHeroRings(
    active: Boolean,
    faintAlpha: State<Float>,
    rotation: State<Float>,
    primaryAlpha: State<Float>,
    breathScale: State<Float>,
    secondaryAlpha: State<Float>,
    counterScale: State<Float>,
    offsetX: State<Float>,
    outerScale: State<Float>,
    offsetY: State<Float>,
    innerScale: State<Float>,
) {
    Canvas(Modifier.fillMaxSize()) {
        val hero = HeroDrawScope(this)
        val strength = if (active) 1f else 0.6f
        val radius = size.minDimension / 2f
        val radiusDp = radius.toDp().value
        val middle = Offset(center.x + offsetX.value.dp.toPx(), center.y + offsetY.value.dp.toPx())
        @Suppress("UNCHECKED_CAST")
        val turn = rotation as ScreenStates.zf6<Any?>
        fun ring(scale: Float, alpha: Float, angle: Float, stroke: Float?) {
            val brush = SignInComposables.createGradientBrush(hero, radiusDp * scale, middle.x, middle.y, turn, alpha * strength, angle)
            if (stroke == null) {
                drawCircle(brush, radius * scale, middle)
            } else {
                drawCircle(brush, radius * scale, middle, style = Stroke(stroke.dp.toPx()))
            }
        }
        ring(outerScale.value, faintAlpha.value, 0f, null)
        ring(0.82f * breathScale.value, primaryAlpha.value, 45f, 3f)
        ring(0.64f * counterScale.value, secondaryAlpha.value, 180f, 2f)
        ring(0.42f * innerScale.value, primaryAlpha.value, 90f, null)
    }
}
