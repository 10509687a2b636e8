/*
 * Holds the arguments of one FilterBarKt.showPullToRefresh call, so that Compose can run that call
 * again when its scope is invalidated. invoke hands the same view model, modifier, flag, indicator
 * state and content back with whichever composer the restart supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FilterBarKt.showPullToRefresh with the arguments it was called with. */
public final class PullToRefreshBlock implements Function2<Composer, Integer, Unit> {
    public final ProxySettingsViewModel viewModel;
    public final Modifier modifier;
    public final boolean enabled;
    public final State showIndicatorState;
    public final ActionSlot content;
    public final int changed;

    public PullToRefreshBlock(ProxySettingsViewModel viewModel, Modifier modifier, boolean enabled, State showIndicatorState, ActionSlot content, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.enabled = enabled;
        this.showIndicatorState = showIndicatorState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The changedArg passed in is not read. The saved changed flags get bit 1 set, which
        // forces the call to run rather than skip, and updateChangedFlags adapts the rest of the
        // flags to a restart.
        FilterBarKt.showPullToRefresh(this.viewModel, this.modifier, this.enabled, this.showIndicatorState, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
