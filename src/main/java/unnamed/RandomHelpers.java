package unnamed;

import kotlin.math.MathKt;

/** Kotlin's number rounding as Java code calls it. */
public final class RandomHelpers {
    private RandomHelpers() {
    }

    /** Float.roundToInt(): half rounds up; NaN throws. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
