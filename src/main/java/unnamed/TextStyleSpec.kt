package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

/**
 * A TextStyle built as compiled code builds one with default arguments; [style] is the real TextStyle. The mask is
 * TextStyle's default mask (a set bit leaves that parameter at its default): with a color, bits 0 color, 1 fontSize,
 * 2 fontWeight, 7 letterSpacing, 13 shadow, 16 textDirection, 17 lineHeight, 19 platformStyle; with a brush, bits
 * 0 brush, 2 fontSize, 3 fontWeight, 14 shadow, 18 lineHeight, 20 platformStyle. The shadow is a Shadow or a
 * TextShadowSpec, the platform style a PlatformTextStyle or a PlatformStyleSpec.
 */
class TextStyleSpec private constructor(@JvmField val style: TextStyle) {
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        shadow: Any?,
        lineHeight: Long,
        textDirection: Int,
        letterSpacing: Long,
        platformStyle: Any?,
        mask: Int,
    ) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else colorOf(color),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else textUnitOf(letterSpacing),
            shadow = if (mask and (1 shl 13) != 0) null else shadowOf(shadow),
            textDirection = if (mask and (1 shl 16) != 0) TextDirection.Unspecified else textDirectionOf(textDirection),
            lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else textUnitOf(lineHeight),
            platformStyle = if (mask and (1 shl 19) != 0) null else platformStyleOf(platformStyle),
        )
    )

    constructor(
        brush: Brush?,
        fontSize: Long,
        fontWeight: FontWeight?,
        shadow: Any?,
        lineHeight: Long,
        platformStyle: Any?,
        mask: Int,
    ) : this(
        TextStyle(
            brush = if (mask and 1 != 0) null else brush,
            fontSize = if (mask and 4 != 0) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (mask and 8 != 0) null else fontWeight,
            shadow = if (mask and (1 shl 14) != 0) null else shadowOf(shadow),
            lineHeight = if (mask and (1 shl 18) != 0) TextUnit.Unspecified else textUnitOf(lineHeight),
            platformStyle = if (mask and (1 shl 20) != 0) null else platformStyleOf(platformStyle),
        )
    )

    override fun equals(other: Any?): Boolean = other is TextStyleSpec && other.style == style

    override fun hashCode(): Int = style.hashCode()

    companion object {
        /** LocalTextStyle as SiteSelectionContent's styles read it. */
        @JvmField
        val LOCAL: ProvidableCompositionLocal<TextStyleSpec> = compositionLocalWithComputedDefaultOf { TextStyleSpec(LocalTextStyle.currentValue) }

        /** TextStyle.copy of the colour (bit 0 of the mask set keeps it), font size (bit 1) and weight (bit 2). */
        @JvmStatic
        fun copy(
            style: TextStyleSpec,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
            @Suppress("UNUSED_PARAMETER") letterSpacing: Long,
            @Suppress("UNUSED_PARAMETER") lineHeight: Long,
            @Suppress("UNUSED_PARAMETER") fontFamily: Any?,
            @Suppress("UNUSED_PARAMETER") textAlign: Any?,
            mask: Int,
        ): TextStyleSpec {
            return TextStyleSpec(style.style.maskedCopy(color, fontSize, fontWeight, mask))
        }

        private fun shadowOf(shadow: Any?): Shadow? = when (shadow) {
            is Shadow -> shadow
            is TextShadowSpec -> shadow.shadow
            else -> null
        }

        private fun platformStyleOf(style: Any?): PlatformTextStyle? = when (style) {
            is PlatformTextStyle -> style
            is PlatformStyleSpec -> style.style
            else -> null
        }

        /** A TextDirection from its int value (Ltr, Rtl, Content, ContentOrLtr, ContentOrRtl), else Unspecified. */
        private fun textDirectionOf(value: Int): TextDirection =
            listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr, TextDirection.ContentOrRtl)
                .firstOrNull { it.hashCode() == value } ?: TextDirection.Unspecified
    }
}

/** TextStyle.copy of the colour (bit 0 of [mask] set keeps it), font size (bit 1) and weight (bit 2). */
internal fun TextStyle.maskedCopy(color: Long, fontSize: Long, fontWeight: FontWeight?, mask: Int): TextStyle = copy(
    color = if (mask and 1 != 0) this.color else colorOf(color),
    fontSize = if (mask and 2 != 0) this.fontSize else textUnitOf(fontSize),
    fontWeight = if (mask and 4 != 0) this.fontWeight else fontWeight,
)
