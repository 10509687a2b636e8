/*
 * Stores the modifier, changed flags and defaults of one CountryUnavailableTag call. The recompose
 * scope can then run that call again with the same arguments when the tag is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FilterBarKt.CountryUnavailableTag with the arguments it was called with. */
public final class UnavailableTagRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public UnavailableTagRestart(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // The stored flags get bit 1 set and pass through updateChangedFlags, which adjusts them
        // for a restarted call. The changedArg handed in is not read.
        FilterBarKt.CountryUnavailableTag(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
