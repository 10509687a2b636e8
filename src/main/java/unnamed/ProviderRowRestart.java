/*
 * Keeps the arguments of one SitesScreenKt.ProviderFooter call, the row of a provider entry, so
 * Compose can run it again when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.ProviderFooter (an entry's row). */
final class ProviderRowRestart implements Function2<Composer, Integer, Unit> {
    private final ProviderInfo providerInfo;
    private final PlaceholderStyle style;
    private final boolean animated;
    private final float topOffset;
    private final Modifier modifier;
    private final int changed;

    ProviderRowRestart(ProviderInfo providerInfo, PlaceholderStyle style, boolean animated, float topOffset, Modifier modifier, int changed) {
        this.providerInfo = providerInfo;
        this.style = style;
        this.animated = animated;
        this.topOffset = topOffset;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Every stored argument goes back as captured. changed gets bit 0 set, which makes
        // ProviderFooter recompose rather than skip, and the Integer passed to invoke is not used.
        SitesScreenKt.ProviderFooter(providerInfo, style, animated, topOffset, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
