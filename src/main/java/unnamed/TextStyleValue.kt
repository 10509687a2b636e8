package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent

/**
 * A TextStyle as Java code builds and merges it: Java cannot call TextStyle's constructor, whose
 * color and text-unit parameters are value classes. The real style is [style].
 */
class TextStyleValue(@JvmField val style: TextStyle) {
    /**
     * TextStyle(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight,
     * textIndent) in the condensed default-argument form: color and text units packed, fontStyle a
 * FontStyle or null (Java cannot pass the value class), textAlign
     * as TextAlign's value (0 for unset), and mask with a set bit for each argument left at its
     * default, at the bit of that argument in TextStyle's full parameter list (color 0, fontSize 1,
     * fontWeight 2, fontStyle 3, letterSpacing 7, textAlign 15, lineHeight 17, textIndent 18).
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        textIndent: TextIndent?,
        mask: Int,
    ) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else colorOf(color),
            fontSize = if (mask and (1 shl 1) != 0) textUnitOf(0L) else textUnitOf(fontSize),
            fontWeight = if (mask and (1 shl 2) != 0) null else fontWeight,
            fontStyle = if (mask and (1 shl 3) != 0) null else fontStyle as FontStyle?,
            letterSpacing = if (mask and (1 shl 7) != 0) textUnitOf(0L) else textUnitOf(letterSpacing),
            textAlign = if (mask and (1 shl 15) != 0 || textAlign == 0) TextAlign.Unspecified else textAlignOf(textAlign),
            lineHeight = if (mask and (1 shl 17) != 0) textUnitOf(0L) else textUnitOf(lineHeight),
            textIndent = if (mask and (1 shl 18) != 0) null else textIndent,
        )
    )

    /** TextStyle.merge(other): the other style's set values win. */
    fun merge(other: TextStyleValue?): TextStyleValue = if (other == null) this else TextStyleValue(style.merge(other.style))

    override fun equals(other: Any?): Boolean = other is TextStyleValue && style == other.style

    override fun hashCode(): Int = style.hashCode()

    override fun toString(): String = style.toString()

    companion object {
        /** TextStyle's companion, which compiled code reads before building a style. */
        @JvmField val companion: TextStyle.Companion = TextStyle.Companion

        /** TextStyle.Default. */
        @JvmField val DEFAULT: TextStyleValue = TextStyleValue(TextStyle.Default)

        /** A style read from a composition local (LocalTextStyle holds a TextStyle). */
        @JvmStatic
        fun of(style: Any?): TextStyleValue = style as? TextStyleValue ?: TextStyleValue(style as TextStyle)
    }
}

/** TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
internal fun textAlignOf(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
