/*
 * Measures a box layout whose children share one area. It picks the incoming constraints or ones
 * with the minimums stripped, measures the children, and sizes the box to the largest child but
 * never below the incoming minimums. The placeables then go to a placement lambda that can reach
 * the alignment. Children whose parent data sets matchParentSize are measured after the others, at
 * the box's final size, so they never change it.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Ref.IntRef;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        if (list.isEmpty()) {
            // With no children the box takes the minimum size from the constraints.
            return measureScope.layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), EmptyAlignmentLines.INSTANCE, new LayoutLambdas(2));
        }
        long childConstraints;
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            // drops the minimum constraints before measuring the children
            childConstraints = constraints & ~0x1fffffffcL;
        }
        if (list.size() == 1) {
            Measurable measurable = (Measurable) list.get(0);
            Object parentData = measurable.getParentData();
            ParentDataValue childData = parentData instanceof ParentDataValue ? (ParentDataValue) parentData : null;
            Placeable placeable;
            int boxWidth;
            int boxHeight;
            // A single ordinary child sets the size. With minimums 100x50 and a child measured at
            // 80x120, the box is 100x120.
            if (childData == null || !childData.matchParentSize) {
                placeable = PackedConstraints.measure(measurable, childConstraints);
                boxWidth = Math.max(PackedConstraints.minWidth(constraints), placeable.getWidth());
                boxHeight = Math.max(PackedConstraints.minHeight(constraints), placeable.getHeight());
            } else {
                // A lone matchParentSize child is forced to exactly the minimum size. With
                // minimums 100x50 it is measured at a fixed 100x50, and the box is 100x50.
                boxWidth = PackedConstraints.minWidth(constraints);
                boxHeight = PackedConstraints.minHeight(constraints);
                int width = PackedConstraints.minWidth(constraints);
                int height = PackedConstraints.minHeight(constraints);
                if (width < 0 || height < 0) {
                    ConstraintChecks.reportIllegalArgument("width and height must be >= 0");
                }
                placeable = PackedConstraints.measure(measurable, ConstraintsFactory.of(width, width, height, height));
            }
            return measureScope.layout(boxWidth, boxHeight, EmptyAlignmentLines.INSTANCE, new BoxPlacementSingleLambda(placeable, measurable, measureScope, boxWidth, boxHeight, this));
        }
        boolean hasMatchParentSizeChildren = false;
        Placeable[] placeables = new Placeable[list.size()];
        IntRef boxWidth = new IntRef();
        boxWidth.element = PackedConstraints.minWidth(constraints);
        IntRef boxHeight = new IntRef();
        boxHeight.element = PackedConstraints.minHeight(constraints);
        int size = list.size();
        // First pass: only ordinary children are measured, and the box grows from the minimums to
        // the widest and tallest of them. The matchParentSize slots in placeables stay null for
        // now.
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            Object parentData = measurable.getParentData();
            ParentDataValue childData = parentData instanceof ParentDataValue ? (ParentDataValue) parentData : null;
            if (childData == null || !childData.matchParentSize) {
                Placeable placeable = PackedConstraints.measure(measurable, childConstraints);
                placeables[index] = placeable;
                boxWidth.element = Math.max(boxWidth.element, placeable.getWidth());
                boxHeight.element = Math.max(boxHeight.element, placeable.getHeight());
            } else {
                hasMatchParentSizeChildren = true;
            }
        }
        if (hasMatchParentSizeChildren) {
            int width = boxWidth.element;
            int minWidth = width != Integer.MAX_VALUE ? width : 0;
            int height = boxHeight.element;
            // Second pass: matchParentSize children are bounded by the box size found above. A
            // dimension still at Integer.MAX_VALUE gets a minimum of 0 instead. With ordinary
            // children of 80x40 and 60x70 under zero minimums, such a child is measured at exactly
            // 80x70.
            long matchParentConstraints = ConstraintsFactory.create(minWidth, width, height != Integer.MAX_VALUE ? height : 0, height);
            int count = list.size();
            for (int index = 0; index < count; index++) {
                Measurable measurable = (Measurable) list.get(index);
                Object parentData = measurable.getParentData();
                ParentDataValue childData = parentData instanceof ParentDataValue ? (ParentDataValue) parentData : null;
                if (childData != null ? childData.matchParentSize : false) {
                    placeables[index] = PackedConstraints.measure(measurable, matchParentConstraints);
                }
            }
        }
        // The IntRef holders and the placeables array go to the placement lambda, which sees the
        // final box size.
        return measureScope.layout(boxWidth.element, boxHeight.element, EmptyAlignmentLines.INSTANCE, new BoxPlacementAllLambda(placeables, list, measureScope, boxWidth, boxHeight, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        return Equality.areEqual(this.alignment, boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal policies hash alike.
        int hashCode = this.alignment.hashCode();
        return (hashCode * 31) + Boolean.hashCode(this.propagateMinConstraints);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
