/*
 * Composes ProxyRuleComposables.showCaption again when Compose restarts its group, with the
 * caption text captured from the pass that ended.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ProxyRuleComposables.showCaption (kind 13) with the group of the pass that ended. */
public final class nt implements Function2<Composer, Integer, Unit> {
    private final String group;
    private final int changed;
    private final int kind;

    public nt(String group, int changed, int kind) {
        this.group = group;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // changed | 1 sets the force bit, so the caption recomposes even though its text is the
        // captured one.
        ProxyRuleComposables.showCaption(group, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
