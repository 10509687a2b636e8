/*
 * Re-runs one row of the suggested-rules panel when Compose restarts its scope. The constructor
 * captures the row's item, adding flag, add callback and changed bits, and invoke passes them back
 * to one of two SuggestedRulesKt row functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the panel's rows: kind 7 SuggestedRulesKt.installedAppItem, kind 8 suggestedRuleItem. */
public final class ItemUpdateLambda implements Function2<Composer, Integer, Unit> {
    private final Object item;
    private final boolean isAdding;
    private final zf2 onAdd;
    private final int changed;
    private final int kind;

    public ItemUpdateLambda(Object item, boolean isAdding, zf2 onAdd, int changed, int kind) {
        this.item = item;
        this.isAdding = isAdding;
        this.onAdd = onAdd;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of changed before updateChangedFlags marks the restarted call as forced;
        // for example, changed 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Kind 7 casts item to InstalledAppInfo and every other kind casts it to
        // SuggestedRuleEntry, so an item of the other type throws ClassCastException.
        if (kind == 7) {
            SuggestedRulesKt.installedAppItem((InstalledAppInfo) item, isAdding, onAdd, composer, flags);
        } else {
            SuggestedRulesKt.suggestedRuleItem((SuggestedRuleEntry) item, isAdding, onAdd, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
