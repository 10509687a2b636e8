package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/** Places one box child at its alignment (its own, or else the box's) inside a box of [boxWidth] x [boxHeight]. */
internal fun Placeable.PlacementScope.placeInBox(
    placeable: Placeable,
    measurable: Measurable,
    measureScope: MeasureScope,
    boxWidth: Int,
    boxHeight: Int,
    policy: BoxMeasurePolicy,
) {
    val alignment = (measurable.parentData as? ParentDataValue)?.alignment ?: policy.alignment
    val position = alignment.align(
        IntSize(placeable.width, placeable.height),
        IntSize(boxWidth, boxHeight),
        measureScope.layoutDirection,
    )
    placeable.place(position)
}

/** The placement of a box with a single child. */
class BoxPlacementSingleLambda(
    private val placeable: Placeable,
    private val measurable: Measurable,
    private val measureScope: MeasureScope,
    private val boxWidth: Int,
    private val boxHeight: Int,
    private val policy: BoxMeasurePolicy,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.placeInBox(placeable, measurable, measureScope, boxWidth, boxHeight, policy)
    }
}

/** The placement of a box with several children, each measured into [placeables] at its index. */
class BoxPlacementAllLambda(
    private val placeables: Array<Placeable?>,
    private val measurables: List<*>,
    private val measureScope: MeasureScope,
    private val boxWidth: Ref.IntRef,
    private val boxHeight: Ref.IntRef,
    private val policy: BoxMeasurePolicy,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (index in placeables.indices) {
            val placeable = placeables[index] ?: continue
            scope.placeInBox(placeable, measurables[index] as Measurable, measureScope, boxWidth.element, boxHeight.element, policy)
        }
    }
}

/** Placement blocks of layouts; [kind] 2 is the one of a layout with no children, which places nothing. */
class LayoutLambdas(private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
    }
}
