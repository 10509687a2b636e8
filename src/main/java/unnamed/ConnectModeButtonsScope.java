package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.ConnectModeButtons: when its scope is invalidated, composes ConnectModeButtons again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 * switchId (0 at the only call) is kept as given.
 */
public final class ConnectModeButtonsScope implements Function2<Composer, Integer, Unit> {
    private final ProtectionMode selectedMode;
    private final ProtectionMode connectMode;
    private final Function1 onModeSelected;
    private final Modifier modifier;
    private final int changed;
    private final int switchId;

    public ConnectModeButtonsScope(ProtectionMode selectedMode, ProtectionMode connectMode, Function1 onModeSelected, Modifier modifier, int changed, int switchId) {
        this.selectedMode = selectedMode;
        this.connectMode = connectMode;
        this.onModeSelected = onModeSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.switchId = switchId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.ConnectModeButtons(this.selectedMode, this.connectMode, this.onModeSelected, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
