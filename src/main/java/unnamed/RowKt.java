package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row, as the inlined Row code of the screens calls it. */
public final class RowKt {
    private RowKt() {
    }

    /**
     * rowMeasurePolicy(horizontalArrangement, verticalAlignment): the library's default policy for
     * Start/Top, otherwise one it remembers for the pair; both are RowMeasurePolicy instances.
     */
    public static RowMeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return (RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement,
                verticalAlignment, composer, changed);
    }
}
