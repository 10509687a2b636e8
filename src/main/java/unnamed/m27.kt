package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Brush.horizontalGradient / verticalGradient under the short name the compiled screens call them by. The
 * colors come as a list of boxed colors (im0, or Color); the default mask marks which of start, end and
 * tile mode the caller left to their defaults (bit 1 start, bit 2 end, bit 3 tile mode: all three in the
 * callers seen, i.e. the gradient spans the whole drawing area with clamped ends).
 */
object m27 {
    /** Brush.horizontalGradient(colors, startX, endX), as the compiled code holds a gradient (pu3). */
    @JvmStatic
    fun x(colors: List<*>, startX: Float, endX: Float, defaults: Int): pu3 =
        pu3(
            Brush.horizontalGradient(
                colorsOf(colors),
                if (defaults and 2 != 0) 0f else startX,
                if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endX,
            ),
        )

    /** Brush.verticalGradient(colors, startY): endY and tile mode stay at their defaults. */
    @JvmStatic
    fun B(colors: List<*>, startY: Float, defaults: Int): Brush =
        Brush.verticalGradient(colorsOf(colors), if (defaults and 2 != 0) 0f else startY, Float.POSITIVE_INFINITY)

    internal fun colorsOf(colors: List<*>): List<Color> = colors.map {
        when (it) {
            is im0 -> Color(it.value.toULong())
            is Color -> it
            is Long -> Color(it.toULong())
            else -> throw IllegalArgumentException("not a color: $it")
        }
    }
}
