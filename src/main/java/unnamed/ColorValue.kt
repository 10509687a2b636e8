package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colors in their packed long form, as compiled Compose code passes them, and boxing into Color;
 * an instance is a packed color boxed as an object (Java cannot box Color itself); it is also a
 * ColorAlpha, so either box type reads it.
 */
class ColorValue(value: Long) : ColorAlpha(value) {
    companion object {
        @JvmField val WHITE: Long = Color.White.packed()
        @JvmField val BLACK: Long = Color.Black.packed()
        @JvmField val CLEAR: Long = Color.Transparent.packed()

        /** Content (text and icon) color of the screens, which draw on dark backgrounds. */
        @JvmField val CONTENT: Long = ColorPalette.textPrimary

        /** Muted content color (secondary text, small icons). */
        @JvmField val MUTED: Long = ColorPalette.textSecondary

        @JvmField val SCREEN_BACKGROUND: Long = ColorPalette.background

        /** Stability marker of Color (Color.$stable) as the compiled code reads it before building colors. */
        @JvmField val SPACE_ID: Int = 0
        @JvmField val DEFAULT_ID: Int = 0

        /** The color with its alpha replaced (Color.copy(alpha = alpha)). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).packed()

        /** Boxes a packed color (for lists of colors handed to brushes). */
        @JvmStatic
        @JvmName("of")
        fun of(color: Long): ColorValue = ColorValue(color)

        @JvmStatic
        @JvmName("box")
        fun box(color: Long): Color? = colorOf(color)
    }
}
