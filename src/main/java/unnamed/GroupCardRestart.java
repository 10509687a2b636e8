/*
 * Serves as the restart callback for a group card: when Compose restarts that scope it calls
 * invoke with its composer, and invoke calls ProviderSummary again with the captured group, style
 * and animated flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.ProviderSummary (a group card). */
final class GroupCardRestart implements Function2<Composer, Integer, Unit> {
    private final ProviderGroup providerGroup;
    private final PlaceholderStyle style;
    private final boolean animated;
    private final int changed;

    GroupCardRestart(ProviderGroup providerGroup, PlaceholderStyle style, boolean animated, int changed) {
        this.providerGroup = providerGroup;
        this.style = style;
        this.animated = animated;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 with changed | 1 forces the call to run, and updateChangedFlags adjusts
        // the captured flags for the restart. The Integer argument is ignored.
        SitesScreenKt.ProviderSummary(providerGroup, style, animated, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
