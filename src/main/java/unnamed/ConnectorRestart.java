/*
 * Keeps the arguments of one Separator call so the runtime can draw that connector again, with the
 * same first and last flags, length and modifier, when its scope is recomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.Separator (an entry's connector). */
final class ConnectorRestart implements Function2<Composer, Integer, Unit> {
    private final boolean first;
    private final boolean last;
    private final float length;
    private final Modifier modifier;
    private final int changed;

    ConnectorRestart(boolean first, boolean last, float length, Modifier modifier, int changed) {
        this.first = first;
        this.last = last;
        this.length = length;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The runtime's own integer is ignored; the stored bits go through updateChangedFlags
        // after bit 0 is set, so 6 becomes 7.
        SitesScreenKt.Separator(first, last, length, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
