package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Column layout helpers under the short name the compiled code calls them by. */
public final class zm0 {
    private zm0() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment): the measure policy of a Column. */
    public static an0 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new an0(ColumnLayouts.policy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
