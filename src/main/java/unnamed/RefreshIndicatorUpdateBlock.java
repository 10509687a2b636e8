/*
 * Holds the refresh state, refreshing flag, modifier and changed bits of one showRefreshIndicator
 * call. It composes that call again on whatever composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FilterBarKt.showRefreshIndicator with the arguments it was called with. */
public final class RefreshIndicatorUpdateBlock implements Function2<Composer, Integer, Unit> {
    /**
     * The same RefreshState object is handed back, so a restart works on the state the first call
     * had.
     */
    public final RefreshState refreshState;
    public final boolean refreshing;
    public final Modifier modifier;
    public final int changed;

    public RefreshIndicatorUpdateBlock(RefreshState refreshState, boolean refreshing, Modifier modifier, int changed) {
        this.refreshState = refreshState;
        this.refreshing = refreshing;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // changedArg is not read. The force bit keeps showRefreshIndicator from skipping even with
        // identical arguments.
        FilterBarKt.showRefreshIndicator(this.refreshState, this.refreshing, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
