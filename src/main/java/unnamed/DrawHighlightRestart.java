/*
 * Keeps one drawHighlight call's arguments so the runtime can recompose the highlight alone. Each
 * invoke reuses them with whatever Composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of FilterBarKt2.drawHighlight: the highlight again with the same arguments. */
public final class DrawHighlightRestart implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final boolean emphasized;
    private final float fraction;
    /**
     * Start and end offsets are stored as functions, not values, so drawHighlight evaluates them
     * itself on each rerun.
     */
    private final Function0 startOffset;
    private final Function0 endOffset;
    private final Modifier modifier;
    private final int changed;

    public DrawHighlightRestart(boolean visible, boolean emphasized, float fraction, Function0 startOffset, Function0 endOffset,
            Modifier modifier, int changed) {
        this.visible = visible;
        this.emphasized = emphasized;
        this.fraction = fraction;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer passed by the runtime is ignored; the changed bits of the original call are
        // reused with bit 0 set.
        FilterBarKt2.drawHighlight(visible, emphasized, fraction, startOffset, endOffset, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
