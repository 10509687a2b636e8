package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A brush the app builds itself (a real ShaderBrush, so it goes wherever a Brush goes: background,
 * border, text).
 */
abstract class BrushValue : ShaderBrush() {
    companion object {
        /**
         * One color of a color list as Java code hands it over: a boxed ColorAlpha/ColorValue, a
         * Color, or a packed color as Long.
         */
        @JvmStatic
        fun colorOfAny(color: Any?): Color = when (color) {
            is ColorAlpha -> colorOf(color.value)
            is ColorValue -> colorOf(color.value)
            is Color -> color
            is Long -> colorOf(color)
            else -> throw IllegalArgumentException("not a color: $color")
        }
    }
}
