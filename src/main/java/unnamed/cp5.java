package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row layout helpers under the short name the compiled code calls them by. */
public final class cp5 {
    private cp5() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): the measure policy of a Row. */
    public static ep5 a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return new ep5(RowLayouts.policy(horizontalArrangement, verticalAlignment, composer, changed));
    }

    /** The same, through the handle on the composer. */
    public static ep5 a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, gq0 composer, int changed) {
        return a(horizontalArrangement, verticalAlignment, composer.composer, changed);
    }
}
