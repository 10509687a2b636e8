/*
 * Layout modifier node that turns four float bounds into packed constraints, with NaN meaning a
 * bound is unset. It applies those constraints to one child in measure and in all four intrinsic
 * queries, and resolveOffsetConstraints is the first step of each of these. measure then merges
 * the result with the incoming constraints, where rtlAware picks between
 * ConstraintsFactory.constrain and a per-bound merge. Intrinsic queries skip the child when the
 * resolved dimension is fixed; otherwise they clamp both the value passed down and the child's
 * answer.
 */
package unnamed;

public final class OffsetSizeModifier extends ModifierNodeBase implements MeasuringNode {
    public float maxOffsetX;
    public float maxOffsetY;
    public float minOffsetX;
    public float minOffsetY;
    public boolean rtlAware;

    /**
     * Each bound is rounded to pixels and floored at 0. An unset maximum becomes Integer.MAX_VALUE
     * and an unset minimum becomes 0. A minimum is clipped down to its maximum, so minOffsetX of
     * 200px with maxOffsetX of 100px gives a width range of 100..100.
     */
    public final long resolveOffsetConstraints(MeasureScope measureScope) {
        int maxWidth;
        if (!Float.isNaN(this.maxOffsetX)) {
            maxWidth = measureScope.roundToPx(this.maxOffsetX);
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int maxHeight;
        if (!Float.isNaN(this.maxOffsetY)) {
            maxHeight = measureScope.roundToPx(this.maxOffsetY);
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        } else {
            maxHeight = Integer.MAX_VALUE;
        }
        int minWidth;
        if (!Float.isNaN(this.minOffsetX)) {
            minWidth = measureScope.roundToPx(this.minOffsetX);
            if (minWidth < 0) {
                minWidth = 0;
            }
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            // A minimum equal to Integer.MAX_VALUE, such as one clipped to an unbounded maximum,
            // is reset to 0.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        } else {
            minWidth = 0;
        }
        int minHeight = 0;
        if (!Float.isNaN(this.minOffsetY)) {
            int height = measureScope.roundToPx(this.minOffsetY);
            if (height < 0) {
                height = 0;
            }
            if (height > maxHeight) {
                height = maxHeight;
            }
            // Same rule as for the width: a clipped value of Integer.MAX_VALUE leaves minHeight at
            // 0.
            if (height != Integer.MAX_VALUE) {
                minHeight = height;
            }
        }
        return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        long resolveOffsetConstraints = resolveOffsetConstraints((MeasureScope) intrinsicMeasureScope);
        // A fixed resolved height answers the query without asking the child.
        if (PackedConstraints.hasFixedHeight(resolveOffsetConstraints)) {
            return PackedConstraints.maxHeight(resolveOffsetConstraints);
        }
        int childWidth;
        // When rtlAware is false, the width passed to the child is first clamped into the resolved
        // width range. Either way, the child's answer is clamped into the resolved height range.
        if (!this.rtlAware) {
            childWidth = ConstraintsFactory.constrainWidth(width, resolveOffsetConstraints);
        } else {
            childWidth = width;
        }
        return ConstraintsFactory.constrainHeight(measurable.minIntrinsicHeight(childWidth), resolveOffsetConstraints);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minHeight;
        long resolveOffsetConstraints = resolveOffsetConstraints(measureScope);
        long targetConstraints;
        if (this.rtlAware) {
            // With rtlAware set, the incoming and resolved constraints are merged by
            // ConstraintsFactory.constrain.
            targetConstraints = ConstraintsFactory.constrain(constraints, resolveOffsetConstraints);
        } else {
            int minWidth;
            int maxWidth;
            // Without rtlAware, each set bound comes from the resolved constraints. Each unset
            // bound follows the incoming constraints but cannot cross the opposite resolved bound.
            // With minOffsetX unset, an incoming minimum width of 300 and a resolved maximum of
            // 200 give the child a minimum of 200.
            if (Float.isNaN(this.minOffsetX)) {
                minWidth = Math.min(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(resolveOffsetConstraints));
            } else {
                minWidth = PackedConstraints.minWidth(resolveOffsetConstraints);
            }
            if (Float.isNaN(this.maxOffsetX)) {
                maxWidth = Math.max(PackedConstraints.maxWidth(constraints), PackedConstraints.minWidth(resolveOffsetConstraints));
            } else {
                maxWidth = PackedConstraints.maxWidth(resolveOffsetConstraints);
            }
            if (Float.isNaN(this.minOffsetY)) {
                minHeight = Math.min(PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(resolveOffsetConstraints));
            } else {
                minHeight = PackedConstraints.minHeight(resolveOffsetConstraints);
            }
            targetConstraints = ConstraintsFactory.create(minWidth, maxWidth, minHeight, Float.isNaN(this.maxOffsetY) ? Math.max(PackedConstraints.maxHeight(constraints), PackedConstraints.minHeight(resolveOffsetConstraints)) : PackedConstraints.maxHeight(resolveOffsetConstraints));
        }
        Placeable placeable = measurable.measure(targetConstraints);
        // The node takes the child's own measured size, and ActionDispatcher with argument 1 does
        // the placement.
        return measureScope.layout(placeable.width, placeable.height, EmptyAlignmentLines.INSTANCE, new ActionDispatcher(placeable, 1));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        long resolveOffsetConstraints = resolveOffsetConstraints((MeasureScope) intrinsicMeasureScope);
        if (PackedConstraints.hasFixedHeight(resolveOffsetConstraints)) {
            return PackedConstraints.maxHeight(resolveOffsetConstraints);
        }
        int childWidth;
        if (!this.rtlAware) {
            childWidth = ConstraintsFactory.constrainWidth(width, resolveOffsetConstraints);
        } else {
            childWidth = width;
        }
        return ConstraintsFactory.constrainHeight(measurable.maxIntrinsicHeight(childWidth), resolveOffsetConstraints);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        long resolveOffsetConstraints = resolveOffsetConstraints((MeasureScope) intrinsicMeasureScope);
        // Width queries mirror the height queries with the axes swapped.
        if (PackedConstraints.hasFixedWidth(resolveOffsetConstraints)) {
            return PackedConstraints.maxWidth(resolveOffsetConstraints);
        }
        int childHeight;
        if (!this.rtlAware) {
            childHeight = ConstraintsFactory.constrainHeight(height, resolveOffsetConstraints);
        } else {
            childHeight = height;
        }
        return ConstraintsFactory.constrainWidth(measurable.minIntrinsicWidth(childHeight), resolveOffsetConstraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        long resolveOffsetConstraints = resolveOffsetConstraints((MeasureScope) intrinsicMeasureScope);
        if (PackedConstraints.hasFixedWidth(resolveOffsetConstraints)) {
            return PackedConstraints.maxWidth(resolveOffsetConstraints);
        }
        int childHeight;
        if (!this.rtlAware) {
            childHeight = ConstraintsFactory.constrainHeight(height, resolveOffsetConstraints);
        } else {
            childHeight = height;
        }
        return ConstraintsFactory.constrainWidth(measurable.maxIntrinsicWidth(childHeight), resolveOffsetConstraints);
    }
}
