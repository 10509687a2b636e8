package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Box pieces for TutorialScreens. */
public final class BoxHelper {
    private BoxHelper() {
    }

    /** The Box measure policy for this alignment (the cached one for the usual cases). */
    public static AlignmentSpec boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new AlignmentSpec(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** Box(modifier) without content. */
    public static void box(Modifier modifier, ComposerRuntime runtime, int changed) {
        BoxKt.Box(modifier, runtime.composer, 0);
        runtime.refresh();
    }
}
