package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The measure block of a box that lets its content read the constraints (BoxWithConstraints):
 * each measure pass composes content with a scope holding the incoming constraints, then
 * measures what it emitted with the box's policy. kind is the compiled lambda's number (2).
 */
class LayoutContentLambda(
    private val policy: MeasurePolicy,
    private val kind: Int,
    private val content: ActionSlot,
) : Callback2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val boxScope = ConstrainedBoxScope(scope, constraints, BoxScopes.instance())
        val measurables = scope.subcompose(Unit) { content.invoke(boxScope, currentComposer, 0) }
        return with(policy) { scope.measure(measurables, constraints) }
    }
}

/** BoxWithConstraintsScope: the box's own align/matchParentSize plus the constraints in pixels and dp. */
private class ConstrainedBoxScope(
    private val density: Density,
    override val constraints: Constraints,
    box: BoxScope,
) : BoxWithConstraintsScope, BoxScope by box {
    override val minWidth: Dp
        get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp
        get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
