package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * The look of a frosted-glass surface: the backdrop is blurred with cornerRadius (dp; its scale
 * sets the blur) and painted over with tint; where no backdrop can be drawn, the surface is
 * filled with fallbackColor instead. Colors are packed Color values.
 */
class RenderParams(fallbackColor: Long, tint: Long, cornerRadius: Int) {
    @JvmField
    val cornerRadius: Float = cornerRadius.toFloat()

    @JvmField
    val brush: Brush = SolidColor(Color(tint.toULong()))

    @JvmField
    val fallbackBrush: Brush = SolidColor(Color(fallbackColor.toULong()))
}
