package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.PickedForYouMessageCard: when its scope is invalidated, composes PickedForYouMessageCard again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 * switchId (0 at the only call) is kept as given.
 */
public final class MessageCardRestart implements Function2<Composer, Integer, Unit> {
    private final String subtitle;
    private final Modifier modifier;
    private final int changed;
    private final int switchId;

    public MessageCardRestart(String subtitle, Modifier modifier, int changed, int switchId) {
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.switchId = switchId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.PickedForYouMessageCard(this.subtitle, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
