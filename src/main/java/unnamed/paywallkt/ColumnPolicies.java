package unnamed.paywallkt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import unnamed.ColumnMeasurePolicy;

/** The Column measure policy of the inlined Column code, typed as the paywall's screen file declares it. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(unnamed.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
