package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.drawAddButton: when its scope is invalidated, composes drawAddButton again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 * switchId (3 at the only call) is kept as given.
 */
public final class ButtonRenderer implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int switchId;
    private final Invokable onClick;
    private final Modifier modifier;

    public ButtonRenderer(int changed, int switchId, Invokable onClick, Modifier modifier) {
        this.changed = changed;
        this.switchId = switchId;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.drawAddButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.onClick, this.modifier);
        return Unit.INSTANCE;
    }
}
