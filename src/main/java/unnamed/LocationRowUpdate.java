package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.ConnectionHubLocationRow: when its scope is invalidated, composes ConnectionHubLocationRow again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class LocationRowUpdate implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final boolean selected;
    private final boolean locked;
    private final ClickHandler onClick;
    private final int i;

    public LocationRowUpdate(String title, boolean selected, boolean locked, ClickHandler onClick, int i) {
        this.title = title;
        this.selected = selected;
        this.locked = locked;
        this.onClick = onClick;
        this.i = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.ConnectionHubLocationRow(this.title, this.selected, this.locked, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
