package unnamed;

import androidx.compose.ui.Alignment;

/** Box, as the inlined Box code of the screens calls it. */
public final class BoxKt {
    private BoxKt() {
    }

    /** The Box measure policy for this content alignment. */
    public static BoxMeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
