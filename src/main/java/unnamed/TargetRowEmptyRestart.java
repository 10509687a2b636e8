/*
 * Captures TargetRow's arguments so that calling it with a composer runs SitesScreenKt.TargetRow
 * again with the same entry, flags and change bits, passing the modifier companion in place of a
 * modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.TargetRow after it drew the empty state (its modifier is never read). */
final class TargetRowEmptyRestart implements Function2<Composer, Integer, Unit> {
    private final TargetItem entry;
    private final boolean first;
    private final boolean last;
    private final boolean animated;
    private final int changed;

    TargetRowEmptyRestart(TargetItem entry, boolean first, boolean last, boolean animated, int changed) {
        this.entry = entry;
        this.first = first;
        this.last = last;
        this.animated = animated;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the lowest bit of Compose's change flags, which makes the rerun
        // recompose rather than skip.
        SitesScreenKt.TargetRow(entry, first, last, ModifierCompanion.INSTANCE, animated, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
