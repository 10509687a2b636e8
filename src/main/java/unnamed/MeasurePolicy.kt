package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A Compose [androidx.compose.ui.layout.MeasurePolicy] that Java code can implement: Compose's own measure
 * takes the Constraints value class (a mangled name Java can't write), so this hands it on as the packed Long
 * that [PackedConstraints] and [ConstraintsFactory] read and build.
 */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    fun measure(measureScope: MeasureScope, list: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, PackedConstraints.pack(constraints))
}
