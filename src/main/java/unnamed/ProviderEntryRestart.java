/*
 * Holds the arguments of one SitesScreenKt.ProviderEntry call so Compose can run that call again
 * when its scope recomposes. invoke replays the same values, including the modifier and the
 * defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.ProviderEntry with the resolved modifier and the original defaults. */
final class ProviderEntryRestart implements Function2<Composer, Integer, Unit> {
    private final ProviderInfo providerInfo;
    private final boolean first;
    private final boolean last;
    private final boolean single;
    private final PlaceholderStyle style;
    private final boolean animated;
    private final Modifier modifier;
    private final int changed;
    /**
     * Bit mask of the parameters that took their default values. It is passed back as it is, so
     * the rerun applies the same defaults.
     */
    private final int defaults;

    ProviderEntryRestart(ProviderInfo providerInfo, boolean first, boolean last, boolean single, PlaceholderStyle style, boolean animated, Modifier modifier, int changed, int defaults) {
        this.providerInfo = providerInfo;
        this.first = first;
        this.last = last;
        this.single = single;
        this.style = style;
        this.animated = animated;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is unused. changed with bit 0 set tells ProviderEntry to recompose
        // instead of skipping.
        SitesScreenKt.ProviderEntry(providerInfo, first, last, single, style, animated, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
