package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.RecentCountryChip: when its scope is invalidated, composes RecentCountryChip again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 * switchId (0 at the only call) is kept as given.
 */
public final class ChipRestartLambda implements Function2<Composer, Integer, Unit> {
    private final String countryCode;
    private final boolean selected;
    private final boolean enabled;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int switchId;

    public ChipRestartLambda(String countryCode, boolean selected, boolean enabled, Function0 onClick, Modifier modifier, int changed, int switchId) {
        this.countryCode = countryCode;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.switchId = switchId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.RecentCountryChip(this.countryCode, this.selected, this.enabled, this.onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
