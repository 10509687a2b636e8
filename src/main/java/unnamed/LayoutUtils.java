package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Layout helpers of the screens: Spacer and clamping of counts. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Spacer(modifier): empty space of the size the modifier gives. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** value clamped into minimum..maximum. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
