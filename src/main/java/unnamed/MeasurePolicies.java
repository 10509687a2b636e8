package unnamed;

import androidx.compose.ui.Alignment;

/** Measure policies the screens keep in the composition. */
public final class MeasurePolicies {
    /** Children stacked on each other from the top start corner (a sites entry: its connector under its row). */
    public static final BoxMeasurePolicy OVERLAY = new BoxMeasurePolicy(Alignment.Companion.getTopStart(), false);

    private MeasurePolicies() {
    }
}
