package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.ConnectionHubLocationCard: when its scope is invalidated, composes ConnectionHubLocationCard again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 * switchId (0 at the only call) is kept as given.
 */
public final class LocationCardUpdate implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final boolean selected;
    private final int i;
    private final int switchId;

    public LocationCardUpdate(String title, boolean selected, int i, int switchId) {
        this.title = title;
        this.selected = selected;
        this.i = i;
        this.switchId = switchId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.ConnectionHubLocationCard(this.title, this.selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
