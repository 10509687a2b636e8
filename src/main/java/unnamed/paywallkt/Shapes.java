/*
 * Each factory asks unnamed.Shapes for the underlying shape and wraps it in a new CornerShape; the
 * circle is the exception, wrapped once and shared.
 */
package unnamed.paywallkt;

import unnamed.CornerShape;

/** The shapes of unnamed.Shapes, typed as the paywall's screen file declares them. */
public final class Shapes {
    /**
     * Built once when the class loads, so circle() returns this same instance on every call.
     */
    public static final CornerShape CIRCLE = new CornerShape(unnamed.Shapes.CIRCLE);

    private Shapes() {
    }

    public static CornerShape circle() {
        return CIRCLE;
    }

    public static CornerShape rounded(int radius) {
        return new CornerShape(unnamed.Shapes.rounded(radius));
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(unnamed.Shapes.rounded(radius));
    }

    public static CornerShape roundedTopCorners(float topStart, float topEnd) {
        return new CornerShape(unnamed.Shapes.roundedTopCorners(topStart, topEnd));
    }
}
