/*
 * Keeps the arguments of one SitesScreenKt.ProviderItem call so Compose can rerun it when its
 * scope recomposes. Unlike the entry restart, the call passes no defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.ProviderItem. */
final class ProviderItemRestart implements Function2<Composer, Integer, Unit> {
    private final ProviderInfo providerInfo;
    private final boolean first;
    private final boolean last;
    private final boolean single;
    private final Modifier modifier;
    private final int changed;

    ProviderItemRestart(ProviderInfo providerInfo, boolean first, boolean last, boolean single, Modifier modifier, int changed) {
        this.providerInfo = providerInfo;
        this.first = first;
        this.last = last;
        this.single = single;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 on the stored changed flags makes the rerun recompose rather than skip.
        // The Integer argument is ignored.
        SitesScreenKt.ProviderItem(providerInfo, first, last, single, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
