package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A remembered TextMeasurer (see TextMeasurerFactory.remember) with the font resolver, density and
 * layout direction it was made with, and its measure call in the form Java code calls it.
 */
class TextMeasureHelper(
    @JvmField val measurer: TextMeasurer,
    @JvmField val fontFamilyResolver: FontFamily.Resolver,
    @JvmField val density: Density,
    @JvmField val layoutDirection: LayoutDirection,
) : TextMeasuring {
    override val textMeasurer: TextMeasurer get() = measurer

    companion object {
        /**
         * TextMeasurer.measure(text, style, overflow, softWrap, maxLines, constraints,
         * layoutDirection, density, fontFamilyResolver) in its default-argument form: a set bit
         * in mask leaves that argument at its default (bit 2 overflow, 3 softWrap, 4 maxLines,
         * 6 constraints, 7 layoutDirection, 8 density, 9 fontFamilyResolver; a null also means
         * the default). overflow is TextOverflow's value (1 clip, 2 ellipsis, 3 visible);
         * constraints are packed.
         */
        @JvmStatic
        fun measure(
            helper: TextMeasureHelper,
            text: ClipboardText,
            style: TextStyleValue,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            constraints: Long,
            layoutDirection: LayoutDirection?,
            density: Density?,
            fontFamilyResolver: FontFamily.Resolver?,
            mask: Int,
        ): TextLayoutResult = helper.measurer.measure(
            text = text.value,
            style = style.style,
            overflow = if (mask and (1 shl 2) != 0) TextOverflow.Clip else textOverflowOf(overflow),
            softWrap = if (mask and (1 shl 3) != 0) true else softWrap,
            maxLines = if (mask and (1 shl 4) != 0) Int.MAX_VALUE else maxLines,
            constraints = if (mask and (1 shl 6) != 0) Constraints() else Constraints(constraints),
            layoutDirection = if (mask and (1 shl 7) != 0 || layoutDirection == null) helper.layoutDirection else layoutDirection,
            density = if (mask and (1 shl 8) != 0 || density == null) helper.density else density,
            fontFamilyResolver = if (mask and (1 shl 9) != 0 || fontFamilyResolver == null) helper.fontFamilyResolver else fontFamilyResolver,
        )
    }
}

/** TextOverflow from its value (1 clip, 2 ellipsis, 3 visible). */
internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
