/*
 * Restart block for a row of the sites list. One constructor captures TargetRow's arguments and
 * the other captures ServiceLinks' arguments, and invoke re-runs whichever call the fields select,
 * with the composer Compose passes in. The two forms share the same fields, and a null entry marks
 * the ServiceLinks form.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a row of the sites list: TargetRow (an entry) or ServiceLinks (the two links of a group). */
final class RowRestartLambda implements Function2<Composer, Integer, Unit> {
    private final TargetItem entry;
    private final boolean first;
    private final boolean last;
    /**
     * The TargetRow form leaves this null, because only ServiceLinks takes a style.
     */
    private final PlaceholderStyle style;
    private final boolean animated;
    private final Modifier modifier;
    private final int changed;

    /** TargetRow(entry, first, last, modifier, animated). */
    RowRestartLambda(TargetItem entry, boolean first, boolean last, Modifier modifier, boolean animated, int changed) {
        this.entry = entry;
        this.first = first;
        this.last = last;
        this.style = null;
        this.animated = animated;
        this.modifier = modifier;
        this.changed = changed;
    }

    /** ServiceLinks(hasWebsite, hasApp, style, animated, modifier). */
    RowRestartLambda(boolean hasWebsite, boolean hasApp, PlaceholderStyle style, boolean animated, Modifier modifier,
            int changed) {
        this.entry = null;
        // hasWebsite and hasApp reuse the first and last slots, and invoke passes them to
        // ServiceLinks in that order.
        this.first = hasWebsite;
        this.last = hasApp;
        this.style = style;
        this.animated = animated;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The caller's captured changed flags, with the lowest bit set, go through Compose's
        // updateChangedFlags before the re-run call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (entry != null) {
            SitesScreenKt.TargetRow(entry, first, last, modifier, animated, composer, flags);
        } else {
            SitesScreenKt.ServiceLinks(first, last, style, animated, modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
