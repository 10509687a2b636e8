/*
 * Stores the arguments of a SitesScreenKt.ProviderCard call so Compose can run that call again
 * when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.ProviderCard (the sites card placeholder). */
final class PlaceholderScreenRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Modifier modifier;
    private final boolean showNotice;
    private final boolean animated;

    PlaceholderScreenRestart(int changed, Modifier modifier, boolean showNotice, boolean animated) {
        this.changed = changed;
        this.modifier = modifier;
        this.showNotice = showNotice;
        this.animated = animated;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ProviderCard takes the flags and composer first; the stored flags get bit 0 set, and the
        // passed Integer is ignored.
        SitesScreenKt.ProviderCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, showNotice, animated);
        return Unit.INSTANCE;
    }
}
