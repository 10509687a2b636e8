package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.RecentCountryChipPlaceholder: when its scope is invalidated, composes RecentCountryChipPlaceholder again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 * switchId (18 at the only call) is kept as given.
 */
public final class IntRestartLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int switchId;

    public IntRestartLambda(int changed, int switchId) {
        this.changed = changed;
        this.switchId = switchId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.RecentCountryChipPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
