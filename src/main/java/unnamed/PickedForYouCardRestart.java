/*
 * Stores the arguments of one PickedForYouCard call so Compose can run that same call again when
 * the card's recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.PickedForYouCard: when its scope is invalidated, composes PickedForYouCard again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class PickedForYouCardRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final boolean locked;
    private final boolean adUnlockAvailable;
    private final Modifier modifier;
    private final Function0 onClick;
    /**
     * The flags the caller passed on the first call; they are reused on every restart.
     */
    private final int changed;

    public PickedForYouCardRestart(String label, boolean selected, boolean locked, boolean adUnlockAvailable, Modifier modifier, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.locked = locked;
        this.adUnlockAvailable = adUnlockAvailable;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // Sets bit 0 on the stored flags before updateChangedFlags: changed 0 becomes 1, so the
        // restarted card composes even if its arguments look unchanged.
        ConnectionHubComposables.PickedForYouCard(this.label, this.selected, this.locked, this.adUnlockAvailable, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
