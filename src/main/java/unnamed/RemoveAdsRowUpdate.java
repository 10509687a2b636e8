package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.drawRemoveAdsRow: when its scope is invalidated, composes drawRemoveAdsRow again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 * switchId (1 at the only call) is kept as given.
 */
public final class RemoveAdsRowUpdate implements Function2<Composer, Integer, Unit> {
    private final zf2 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int switchId;

    public RemoveAdsRowUpdate(zf2 onClick, Modifier modifier, int changed, int switchId) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.switchId = switchId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.drawRemoveAdsRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.onClick, this.modifier);
        return Unit.INSTANCE;
    }
}
