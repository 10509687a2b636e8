/*
 * Captures the inputs of one PulsingIndicator run so that Compose can restart that scope without
 * the caller. invoke ignores the Integer it is passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FilterBarKt.PulsingIndicator with the arguments it was called with (flag: which path of it ended the last run). */
public final class IndicatorRestart implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final Modifier modifier;
    public final ActionSlot content;
    public final int changed;
    public final int flag;

    public IndicatorRestart(boolean visible, Modifier modifier, ActionSlot content, int changed, int flag) {
        this.visible = visible;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flag = flag;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // Bit 1 of changed forces the rerun, and updateChangedFlags rewrites the stored flags.
        // PulsingIndicator is given no defaults mask here, so only the changed flags go with the
        // stored arguments.
        FilterBarKt.PulsingIndicator(this.visible, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
