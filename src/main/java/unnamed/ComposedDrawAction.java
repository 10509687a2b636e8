/*
 * Holds every argument of one DrawActionContent.render call in final fields so that p can repeat
 * the render later. The constructor only copies the values. p supplies the last two arguments when
 * it is called: its first input cast to zp0, and the value returned by vj1.X(7). p never reads its
 * second input.
 */
package unnamed;

public final class ComposedDrawAction implements og2 {

    public final ActionSlot owner;
    public final Modifier2 style;
    public final og2 startSource;
    public final og2 endSource;
    public final GeometrySpec geometry;
    public final long durationNanos;
    public final float alpha;
    public final long startTime;
    public final long endTime;
    public final long offsetX;
    public final long offsetY;

    // The trailing int is accepted but not stored.
    public ComposedDrawAction(ActionSlot owner, Modifier2 style, og2 startSource, og2 endSource, GeometrySpec geometry, long durationNanos, float alpha, long startTime, long endTime, long offsetX, long offsetY, int defaultMask) {
        this.owner = owner;
        this.style = style;
        this.startSource = startSource;
        this.endSource = endSource;
        this.geometry = geometry;
        this.durationNanos = durationNanos;
        this.alpha = alpha;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    // Re-runs the content with the captured arguments.
    @Override
    public final Object p(Object obj0, Object object0) {
        int v = vj1.X(7);
        // The cast throws ClassCastException if the first argument is anything other than a zp0,
        // so callers must pass that type first.
        DrawActionContent.render(owner, style, startSource, endSource, geometry, durationNanos, alpha, startTime, endTime, offsetX, offsetY, (zp0) obj0, v);
        return d37.a;
    }
}
