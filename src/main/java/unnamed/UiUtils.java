/*
 * Clamps floats the way Kotlin's coerceAtLeast and coerceIn do. Also makes painterResource and
 * Spacer calls through a ComposerRuntime's composer, calling its refresh after each Compose call
 * returns.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Small helpers of TutorialScreens: float ranges, painter resources, spacers. */
public final class UiUtils {
    private UiUtils() {
    }

    /** value.coerceAtLeast(minimum). */
    public static float coerceAtLeast(float value, float minimum) {
        // For example, (-2f, 0f) gives 0f and (5f, 0f) gives 5f. A NaN value compares false, so it
        // comes back unchanged.
        return value < minimum ? minimum : value;
    }

    /** value.coerceIn(minimum, maximum); throws when the range is empty, as coerceIn does. */
    public static float coerceIn(float value, float minimum, float maximum) {
        // The range is checked before any clamping, so an empty range such as minimum 3, maximum 1
        // throws whatever the value.
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        // For example, (-1f, 0f, 5f) returns 0f here, and (7f, 0f, 5f) returns 5f below.
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /** painterResource(id). */
    public static PainterRef painterResource(int id, int changed, ComposerRuntime runtime) {
        // The composer receives 0 as its changed flags, and the changed argument is not read.
        PainterRef painter = new PainterRef(PainterResources_androidKt.painterResource(id, runtime.composer, 0));
        runtime.refresh();
        return painter;
    }

    /** Spacer(modifier). */
    public static void spacer(ComposerRuntime runtime, Modifier modifier) {
        SpacerKt.Spacer(modifier, runtime.composer, 0);
        runtime.refresh();
    }
}
