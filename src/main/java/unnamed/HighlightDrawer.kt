package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * The drawing behind FilterBarKt2.drawHighlight (its drawWithCache block): while [visible], a vertical line [fraction] dp long from the top of
 * its box (the connector beside a row and half its indicator below), in [accentColor] when [emphasized], else in
 * [highlightColor] (both packed colours). [startOffset] and [endOffset], when they give a number, move its ends in by that
 * many dp.
 */
class HighlightDrawer(
    private val fraction: Float,
    private val visible: Boolean,
    private val startOffset: Function0<*>?,
    private val endOffset: Function0<*>?,
    private val accentColor: Long,
    private val highlightColor: Long,
    private val emphasized: Boolean,
) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawBehind {
        if (visible) {
            val start = ((startOffset?.invoke() as? Number)?.toFloat() ?: 0f).dp.toPx()
            val end = fraction.dp.toPx() - ((endOffset?.invoke() as? Number)?.toFloat() ?: 0f).dp.toPx()
            if (end > start) drawLine(
                colorOf(if (emphasized) accentColor else highlightColor),
                Offset(0f, start), Offset(0f, end), strokeWidth = 2.dp.toPx(), cap = StrokeCap.Round,
            )
        }
    }
}
