package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) with its packed color readable from Java; [toBrush] gives the real Brush. */
class SolidColorBrush(@JvmField val color: Long) {
    fun toBrush(): Brush = SolidColor(colorOf(color))

    override fun equals(other: Any?): Boolean = other is SolidColorBrush && colorOf(color) == colorOf(other.color)

    override fun hashCode(): Int = colorOf(color).hashCode()

    override fun toString(): String = "SolidColorBrush(${colorOf(color)})"
}
