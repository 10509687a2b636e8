package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.drawPulseIndicator: when its scope is invalidated, composes drawPulseIndicator again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 * switchId (0 at the only call) is kept as given.
 */
public final class RecomposeBlockA implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int switchId;
    private final String label;
    private final boolean connected;

    public RecomposeBlockA(int changed, int switchId, String label, boolean connected) {
        this.changed = changed;
        this.switchId = switchId;
        this.label = label;
        this.connected = connected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.drawPulseIndicator(this.label, this.connected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
