package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Column, as the inlined Column code of the screens calls it. */
public final class ColumnKt {
    private ColumnKt() {
    }

    /**
     * columnMeasurePolicy(verticalArrangement, horizontalAlignment): the library's default policy for
     * Top/Start, otherwise one it remembers for the pair; both are ColumnMeasurePolicy instances.
     */
    public static ColumnMeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return (ColumnMeasurePolicy) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                horizontalAlignment, composer, changed);
    }
}
