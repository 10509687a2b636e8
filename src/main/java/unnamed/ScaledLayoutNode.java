/*
 * Layout node that records the constraints of each measure pass in a state cell and exposes that
 * cell as a flow. The cell starts at SizeDefaults.ZERO. measure stores the new constraints and
 * then measures the child. The node's size is exactly the child's size, and the child is placed
 * through a PlaceBlock.
 */
package unnamed;

public final class ScaledLayoutNode implements MeasuringNode, SuspendSource {
    public final StateCell state;

    public ScaledLayoutNode() {
        long initial = SizeDefaults.ZERO;
        this.state = CollectionUtils2.stateOf(new ConstraintsBox(initial));
    }

    @Override
    public final LayoutResult measure(MeasuringScope measureScope, MeasurableChild measurable, final long constraints) {
        ConstraintsBox box = new ConstraintsBox(constraints);
        StateCell stateCell = this.state;
        // Stored before the child is measured, so collectors of collect see the constraints of the
        // current pass.
        stateCell.update(null, box);
        final MeasuredChild child = measurable.measure(constraints);
        final int width = child.width;
        int height = child.height;
        return measureScope.layout(width, height, EmptyMaps.EMPTY, new PlaceBlock(child));
    }

    @Override
    public final Object collect(ContinuationHandle continuation) {
        // Runs a flow built over the same state cell, with the caller's continuation.
        return CollectionUtils2.runFlow(new StateFlowSource(this.state, 0), continuation);
    }
}
