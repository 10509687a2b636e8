package unnamed.paywallkt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import unnamed.RowMeasurePolicy;

/** The Row measure policy of the inlined Row code, typed as the paywall's screen file declares it. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(unnamed.RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
