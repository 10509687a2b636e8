package unnamed;

/**
 * An Ed25519 point in precomputed form (y + x, y - x, 2dxy), each coordinate as 10 field limbs
 * ({@link Field25519Limbs}).
 */
public final class CachedPoint {
    public final long[] yPlusX;
    public final long[] yMinusX;
    public final long[] t2d;

    public CachedPoint(long[] yPlusX, long[] yMinusX, long[] t2d) {
        this.yPlusX = yPlusX;
        this.yMinusX = yMinusX;
        this.t2d = t2d;
    }
}
