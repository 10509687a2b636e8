package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box pieces under the short name the screens call them by. */
public final class ja0 {
    private ja0() {
    }

    /** Box(modifier): a box with no content. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** The Box measure policy for contentAlignment (cached for the common alignments). */
    public static b24 d(Alignment alignment, boolean propagateMinConstraints) {
        return new b24(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier), through the handle on the composer. */
    public static void a(Modifier modifier, gq0 composer, int changed) {
        a(modifier, composer.composer, changed);
    }
}
