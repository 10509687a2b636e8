package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FilterBarKt.SectionCard with the arguments it was called with. */
public final class SectionCardLambda implements Function2<Composer, Integer, Unit> {
    public final boolean isFirst;
    public final boolean isLast;
    public final ActionSlot actionSlot;
    public final int changed;

    public SectionCardLambda(boolean isFirst, boolean isLast, ActionSlot actionSlot, int changed) {
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.actionSlot = actionSlot;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        FilterBarKt.SectionCard(this.isFirst, this.isLast, this.actionSlot, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
