/*
 * Captures every argument of one FilterChipRow call, plus its changed bits and a trailing int, in
 * public final fields. On invoke, it composes FilterChipRow again on the supplied composer. Unlike
 * the other restart blocks, it carries a second int, defaults, which is passed last after the
 * changed bits. Compose places the default-parameter mask in that slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Recomposes FilterBarKt.FilterChipRow with the arguments it was called with. */
public final class RecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final boolean selected;
    public final Set set;
    public final PlaceholderSpec placeholderSpec;
    public final ColorAlpha colorAlpha;
    public final boolean popupFlag;
    public final Function4 suspendBlock4;
    public final Modifier modifier2;
    /**
     * Bits of the original call. Only the low bit is forced to 1 before updateChangedFlags adjusts
     * them.
     */
    public final int changed;
    /**
     * Passed through untouched and not run through updateChangedFlags, so the restarted call
     * applies the same defaults as the first call.
     */
    public final int defaults;

    public RecomposeLambda(String title, List items, Function1 onSelect, Function1 onRemove, boolean selected, Set set, PlaceholderSpec placeholderSpec, ColorAlpha colorAlpha, boolean popupFlag, Function4 suspendBlock4, Modifier modifier2, int changed, int defaults) {
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.selected = selected;
        this.set = set;
        this.placeholderSpec = placeholderSpec;
        this.colorAlpha = colorAlpha;
        this.popupFlag = popupFlag;
        this.suspendBlock4 = suspendBlock4;
        this.modifier2 = modifier2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // changedArg is ignored. The composer goes in after modifier2, then the adjusted changed
        // bits, then defaults last.
        FilterBarKt.FilterChipRow(this.title, this.items, this.onSelect, this.onRemove, this.selected, this.set, this.placeholderSpec, this.colorAlpha, this.popupFlag, this.suspendBlock4, this.modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
