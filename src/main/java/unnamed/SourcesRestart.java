/*
 * Keeps the group, source state, callbacks and changed bits that one of three FilterBarKt2
 * composables last ran with, and reruns the one its kind names when the runtime restarts that
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the sources section: kind 0 SourcesSection, 1 ExpandableSourcesSection, 2 SourceItemList. */
public final class SourcesRestart implements Function2<Composer, Integer, Unit> {
    private final GroupModel group;
    private final SourceState state;
    private final CallbackState callbacks;
    private final int changed;
    public final int kind;

    public SourcesRestart(GroupModel group, SourceState state, CallbackState callbacks, int changed, int kind) {
        this.group = group;
        this.state = state;
        this.callbacks = callbacks;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The flags are computed once for all three calls: the saved bits with the low force bit
        // set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            FilterBarKt2.SourcesSection(group, state, callbacks, composer, flags);
        } else if (kind == 1) {
            FilterBarKt2.ExpandableSourcesSection(group, state, callbacks, composer, flags);
        } else {
            // Any kind other than 0 or 1 reaches this branch, so an unknown kind draws
            // SourceItemList.
            FilterBarKt2.SourceItemList(group, state, callbacks, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
