package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box layout pieces of the inlined Box code. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** The Box measure policy for contentAlignment (cached for the common alignments). */
    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier): a box with no content. */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** The measure policy of a Box aligning its children by alignment (the app's BoxMeasurePolicy). */
    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Box.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a Box with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        Box.box(modifier, composer, changed);
    }
}
