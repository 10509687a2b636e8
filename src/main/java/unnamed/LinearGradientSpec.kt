package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.TileMode

/**
 * Brush.linearGradient: colors (boxed colors, see BrushValue.colorOfAny) at the given stops
 * (null spreads them evenly) from start to end, both packed Offsets. An infinite coordinate
 * stands for the far edge of the drawn area, as in Compose's own LinearGradient. tileMode is
 * TileMode's index: 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal.
 */
class LinearGradientSpec @JvmOverloads constructor(
    colors: List<*>,
    stops: List<*>?,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val tileMode: Int = 0,
) : BrushValue() {
    private val colorList: List<Color> = colors.map { colorOfAny(it) }
    private val stopList: List<Float>? = stops?.map { (it as Number).toFloat() }

    override fun createShader(size: Size): Shader {
        val fromX = Float.fromBits((start ushr 32).toInt())
        val fromY = Float.fromBits(start.toInt())
        val toX = Float.fromBits((end ushr 32).toInt())
        val toY = Float.fromBits(end.toInt())
        val startX = if (fromX == Float.POSITIVE_INFINITY) size.width else fromX
        val startY = if (fromY == Float.POSITIVE_INFINITY) size.height else fromY
        val endX = if (toX == Float.POSITIVE_INFINITY) size.width else toX
        val endY = if (toY == Float.POSITIVE_INFINITY) size.height else toY
        return LinearGradientShader(
            from = Offset(startX, startY),
            to = Offset(endX, endY),
            colors = colorList,
            colorStops = stopList,
            tileMode = tileModeOf(tileMode),
        )
    }

    override fun equals(other: Any?): Boolean = other is LinearGradientSpec && colorList == other.colorList &&
        stopList == other.stopList && start == other.start && end == other.end && tileMode == other.tileMode

    override fun hashCode(): Int =
        ((colorList.hashCode() * 31 + stopList.hashCode()) * 31 + start.hashCode()) * 31 + end.hashCode()

    override fun toString(): String = "LinearGradientSpec(colors=$colorList, stops=$stopList)"
}

/** TileMode from its index (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal). */
internal fun tileModeOf(index: Int): TileMode = when (index) {
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    3 -> TileMode.Decal
    else -> TileMode.Clamp
}

/** An Offset packed as compiled code packs it: x in the high 32 bits, y in the low 32. */
internal fun packOffset(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
