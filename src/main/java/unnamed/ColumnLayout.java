/*
 * Wraps the library's Column measure policy in a ColumnPolicy so that callers get the type they
 * declare it with. The wrapper measures exactly as the library policy does, and two wrappers
 * compare equal when their wrapped policies are equal.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The Column measure policy of the inlined Column code. */
public final class ColumnLayout {
    /**
     * Only the static helper is used; the private constructor keeps the class from being
     * instantiated.
     */
    private ColumnLayout() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // A new wrapper is built on every call. ColumnPolicy equality goes by the wrapped policy,
        // so a remembered wrapper over the same library policy still counts as unchanged.
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
