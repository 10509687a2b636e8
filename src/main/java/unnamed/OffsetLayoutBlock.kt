package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The layout of the recently used section's reveal, read in the layout phase from the line
 * progress (1 before the line draws, 0 once drawn). Variant 1 is the content box, which starts
 * contentOffset pixels lower and rises into place as the line draws; variant 0 is the fold line
 * overlay at the bottom, which stays contentOffset pixels down, where the content starts.
 */
class OffsetLayoutBlock(
    private val progress: State<Float>,
    private val contentOffset: Float,
    private val variant: Int,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val y = if (variant == 1) {
            (contentOffset * progress.value.coerceIn(0f, 1f)).roundToInt()
        } else {
            contentOffset.roundToInt()
        }
        return scope.layout(placeable.width, placeable.height) {
            placeable.place(0, y)
        }
    }
}
