package unnamed;

/** Number helpers of the compiled draw code. */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** value limited to [min, max] (coerceIn). */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
}
