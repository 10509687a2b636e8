/*
 * Stores one EmptyState call's style, animation flag and changed bits so the runtime can rerun it
 * when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.EmptyState. */
final class EmptyStateRestart implements Function2<Composer, Integer, Unit> {
    private final PlaceholderStyle style;
    private final boolean animated;
    private final int changed;

    EmptyStateRestart(PlaceholderStyle style, boolean animated, int changed) {
        this.style = style;
        this.animated = animated;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Takes the Composer from the runtime, ignores its Integer, and reuses the stored changed
        // bits with bit 0 set.
        SitesScreenKt.EmptyState(style, animated, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
