package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Alpha changes on packed colors and a few fixed colors; an instance is a packed color
 * boxed as an object (Java cannot box Color itself), for lists of colors handed to brushes.
 */
open class ColorAlpha(@JvmField val value: Long) {
    /** The real Color. */
    fun toColor(): Color = colorOf(value)

    override fun equals(other: Any?): Boolean = other is ColorAlpha && colorOf(value) == colorOf(other.value)

    override fun hashCode(): Int = colorOf(value).hashCode()

    override fun toString(): String = colorOf(value).toString()

    companion object {
        @JvmField val BLACK: Long = Color.Black.packed()
        @JvmField val WHITE: Long = Color.White.packed()
        @JvmField val TRANSPARENT: Long = Color.Transparent.packed()
        @JvmField val CLEAR: Long = TRANSPARENT

        /** Text paint falls back to black when a text color is unspecified, as Compose text does. */
        @JvmField val DEFAULT: Long = BLACK

        /** Light base color for tints and gradients on dark surfaces. */
        @JvmField val LIGHT: Long = WHITE

        /** Default content color of the screens. */
        @JvmField val DEFAULT_COLOR: Long = ColorPalette.textPrimary
        @JvmField val baseColor: Long = ColorPalette.textPrimary
        @JvmField val neutralColor: Long = ColorPalette.textSecondary
        @JvmField val sparkleTint: Long = ColorPalette.primary
        /** No fill: an unselected location row shows the page through it. */
        @JvmField val defaultBackground: Long = TRANSPARENT

        /** Color.copy(alpha = alpha). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).packed()

        @JvmStatic
        fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Color.alpha. */
        @JvmStatic
        fun alphaOf(color: Long): Float = colorOf(color).alpha

        /** Color equality of two packed colors. */
        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = colorOf(first) == colorOf(second)
    }
}
