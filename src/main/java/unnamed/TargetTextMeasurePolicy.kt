package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Lays out a placeholder text of the sites screen: the first child is the (invisible) text, which
 * gives the size; the second is the placeholder block, as wide as the text and offsetPx high
 * (the whole text height without an offset), centred on the text's height.
 */
class TargetTextMeasurePolicy(@JvmField val offsetPx: Int?) : MeasurePolicy {
    override fun measure(measureScope: MeasureScope, list: List<*>, constraints: Long): MeasureResult {
        val measurables = list.map { it as androidx.compose.ui.layout.Measurable }
        val outer = Constraints(constraints)
        val text: Placeable? = measurables.getOrNull(0)?.measure(outer.copy(minWidth = 0, minHeight = 0))
        val width = maxOf(text?.width ?: 0, outer.minWidth)
        val height = maxOf(text?.height ?: 0, outer.minHeight)
        val blockHeight = (offsetPx ?: height).coerceIn(0, height)
        val block: Placeable? = measurables.getOrNull(1)?.measure(Constraints.fixed(width, blockHeight))
        return measureScope.layout(width, height) {
            text?.place(0, 0)
            block?.place(0, (height - blockHeight) / 2)
        }
    }
}
