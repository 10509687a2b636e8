package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

/**
 * A remembered text measurer (TextMeasurerFactory.remember's TextMeasureHelper) under the name SiteSelectionContent
 * declares it with, and the measure call that content makes.
 */
interface TextMeasuring {
    /** The real measurer. */
    val textMeasurer: TextMeasurer

    companion object {
        /**
         * Measures [text] in [style] on one line unless [softWrap], under [constraints] (packed; 0 is unbounded).
         * The mask is the call's default mask; the arguments given are used as they are.
         */
        @JvmStatic
        fun measure(
            measurer: TextMeasuring,
            text: String,
            style: TextStyleSpec,
            softWrap: Boolean,
            constraints: Long,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): TextLayoutInfo = TextLayoutInfo(measureText(measurer.textMeasurer, text, style.style, softWrap, constraints))
    }
}

/** [text] measured in [style] on one line unless [softWrap], under [constraints] (packed; 0 is unbounded). */
internal fun measureText(measurer: TextMeasurer, text: String, style: TextStyle, softWrap: Boolean, constraints: Long): TextLayoutResult =
    measurer.measure(
        text,
        style,
        softWrap = softWrap,
        maxLines = if (softWrap) Int.MAX_VALUE else 1,
        constraints = if (constraints == 0L) Constraints() else Constraints(constraints),
    )
