package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a sites-list row container: its children (highlight, row) stacked from the top start. */
public final class ZeroLayout {
    public static final MeasurePolicy empty = Box.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);

    private ZeroLayout() {
    }
}
