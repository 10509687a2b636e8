package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** TextLayoutResult and TextMeasurer members that Java cannot call (their results are value classes). */
object TextLayouts {
    /** TextLayoutResult.size packed as compiled code reads it: width in the high 32 bits, height in the low 32. */
    @JvmStatic
    fun size(result: TextLayoutResult): Long =
        (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

    /**
     * TextMeasurer.measure(text, style, overflow, softWrap, maxLines, constraints, layoutDirection,
     * density, fontFamilyResolver) in its default-argument form: a set bit in mask leaves that
     * argument at its default (bit 2 overflow, 3 softWrap, 4 maxLines, 6 constraints). Unless
     * layoutDirection, density and fontFamilyResolver are all given, the measurer's own are used.
     */
    @JvmStatic
    fun measure(
        measurer: TextMeasurer,
        text: AnnotatedString,
        style: TextStyleValue,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        constraints: Long,
        layoutDirection: LayoutDirection?,
        density: Density?,
        fontFamilyResolver: FontFamily.Resolver?,
        mask: Int,
    ): TextLayoutResult {
        val overflowValue = if (mask and (1 shl 2) != 0) 1 else overflow
        val softWrapValue = if (mask and (1 shl 3) != 0) true else softWrap
        val maxLinesValue = if (mask and (1 shl 4) != 0) Int.MAX_VALUE else maxLines
        val constraintsValue = if (mask and (1 shl 6) != 0) Constraints() else Constraints(constraints)
        if (layoutDirection == null || density == null || fontFamilyResolver == null) {
            return measurer.measure(
                text = text,
                style = style.style,
                overflow = textOverflowOf(overflowValue),
                softWrap = softWrapValue,
                maxLines = maxLinesValue,
                constraints = constraintsValue,
            )
        }
        return measurer.measure(
            text = text,
            style = style.style,
            overflow = textOverflowOf(overflowValue),
            softWrap = softWrapValue,
            maxLines = maxLinesValue,
            constraints = constraintsValue,
            layoutDirection = layoutDirection,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
        )
    }
}
