package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;

/** Spacer under the name the connection hub calls it by. */
public final class SpacerHelpers {

    private SpacerHelpers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Float.coerceIn(min, max). */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The country's flag (see FlagIcons.flag) in the box that modifier sizes. */
    public static void countryFlag(String countryCode, Modifier modifier, Composer composer, int changed) {
        FlagIcons.flag(countryCode, modifier, composer, changed);
    }
}
