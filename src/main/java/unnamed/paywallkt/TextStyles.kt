package unnamed.paywallkt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer as UiTextMeasurer
import androidx.compose.ui.text.TextStyle as UiTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import unnamed.DensityScope
import unnamed.LineBreakStyle
import unnamed.TextLayoutOutcome
import unnamed.colorOf
import unnamed.maskedCopy
import unnamed.measureText
import unnamed.textAlignOf
import unnamed.textUnitOf

/*
 * The text types of the paywall's screen file (PaywallScreenKt imports these names): its text styles, font weights
 * and text measurer, each holding the real Compose value and built as the file's compiled calls build them.
 */

/** A font weight. */
class FontWeights(@JvmField val weight: FontWeight) {
    override fun equals(other: Any?): Boolean = other is FontWeights && other.weight == weight

    override fun hashCode(): Int = weight.hashCode()

    companion object {
        @JvmField val normal = FontWeights(FontWeight.Normal)
        @JvmField val medium = FontWeights(FontWeight.Medium)
        @JvmField val semiBold = FontWeights(FontWeight.SemiBold)
        @JvmField val bold = FontWeights(FontWeight.Bold)

        /** The real FontWeight of [weight]; null stays null. */
        @JvmStatic
        fun of(weight: Any?): FontWeight? = when (weight) {
            is FontWeights -> weight.weight
            is FontWeight -> weight
            else -> null
        }
    }
}

/**
 * A text style. The default masks are those of the compiled calls: a set bit leaves that argument at its
 * default (with a colour: bit 0 colour, 1 font size, 2 weight, 15 text alignment, 17 line height; with a brush:
 * bit 0 brush, 2 font size, 3 weight). A zero text unit or colour is the default too.
 */
class TextStyle(@JvmField val style: UiTextStyle) {
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeights?,
        @Suppress("UNUSED_PARAMETER") fontFamily: Any?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        lineBreak: LineBreakStyle?,
        mask: Int,
    ) : this(
        UiTextStyle(
            color = if (mask and 1 != 0 || color == 0L) Color.Unspecified else colorOf(color),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight?.weight,
            letterSpacing = textUnitOf(letterSpacing),
            textAlign = if (mask and (1 shl 15) != 0) TextAlign.Unspecified else textAlignOf(textAlign),
            lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else textUnitOf(lineHeight),
            lineBreak = if (lineBreak != null) lineBreak.lineBreak else LineBreak.Unspecified,
        )
    )

    constructor(
        brush: Brush?,
        fontSize: Long,
        fontWeight: FontWeights?,
        @Suppress("UNUSED_PARAMETER") fontFamily: Any?,
        letterSpacing: Long,
        lineBreak: LineBreakStyle?,
        mask: Int,
    ) : this(
        UiTextStyle(
            brush = if (mask and 1 != 0) null else brush,
            fontSize = if (mask and 4 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (mask and 8 != 0) null else fontWeight?.weight,
            letterSpacing = textUnitOf(letterSpacing),
            lineBreak = if (lineBreak != null) lineBreak.lineBreak else LineBreak.Unspecified,
        )
    )

    override fun equals(other: Any?): Boolean = other is TextStyle && other.style == style

    override fun hashCode(): Int = style.hashCode()

    companion object {
        /** TextStyle.copy of the colour (bit 0 of the mask), font size (bit 1) and weight (bit 2). */
        @JvmStatic
        fun copy(
            style: TextStyle,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeights?,
            @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
            @Suppress("UNUSED_PARAMETER") letterSpacing: Long,
            @Suppress("UNUSED_PARAMETER") lineHeight: Long,
            @Suppress("UNUSED_PARAMETER") fontFamily: Any?,
            @Suppress("UNUSED_PARAMETER") textAlign: Any?,
            mask: Int,
        ): TextStyle {
            return TextStyle(style.style.maskedCopy(color, fontSize, fontWeight?.weight, mask))
        }

        /** The real TextStyle of [style] (a paywall style or a real one); null stays null. */
        @JvmStatic
        fun of(style: Any?): UiTextStyle? = when (style) {
            is TextStyle -> style.style
            is UiTextStyle -> style
            else -> null
        }

        /** LocalTextStyle as the paywall's styles read it. */
        @JvmField
        val local: ProvidableCompositionLocal<TextStyle> = compositionLocalWithComputedDefaultOf { TextStyle(LocalTextStyle.currentValue) }
    }
}

/** A text measurer. */
class TextMeasurer(@JvmField val measurer: UiTextMeasurer) {
    override fun equals(other: Any?): Boolean = other is TextMeasurer && other.measurer == measurer

    override fun hashCode(): Int = measurer.hashCode()

    companion object {
        /**
         * Measures [text] in [style], with or without soft wrapping, under [constraints] (packed; 0 is unbounded).
         */
        @JvmStatic
        fun measure(
            measurer: TextMeasurer,
            text: String,
            style: TextStyle,
            softWrap: Boolean,
            constraints: Long,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): TextLayoutOutcome = TextLayoutOutcome(measureText(measurer.measurer, text, style.style, softWrap, constraints))
    }
}

/** The paywall's composition-local reads. */
object PaywallLocals {
    /** LocalDensity as a DensityScope. */
    @JvmField
    val density: ProvidableCompositionLocal<DensityScope> = compositionLocalWithComputedDefaultOf { DensityScope(LocalDensity.currentValue) }

    /** rememberTextMeasurer() as the paywall's measurer. */
    @JvmStatic
    @Composable
    fun rememberMeasurer(): TextMeasurer {
        val measurer = rememberTextMeasurer()
        return androidx.compose.runtime.remember(measurer) { TextMeasurer(measurer) }
    }
}
