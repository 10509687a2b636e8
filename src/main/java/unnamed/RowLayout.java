/*
 * Builds a Row's measure policy for the inlined Row code: measurePolicy asks Compose's
 * rowMeasurePolicy for the arrangement and alignment and wraps the result in a RowPolicy, and
 * rowMeasurePolicy returns that same wrapper typed as a plain MeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Row measure policy of the inlined Row code. */
public final class RowLayout {
    private RowLayout() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** The same as measurePolicy. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The RowPolicy is assignable to MeasurePolicy, so it is returned without unwrapping.
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
