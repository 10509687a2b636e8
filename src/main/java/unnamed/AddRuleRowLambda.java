/*
 * Held by the recompose scope as its update block; invoking it reruns addRuleRow with the captured
 * adding flag, click handler and modifier, discarding the Integer it is passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SuggestedRulesKt.addRuleRow. */
public final class AddRuleRowLambda implements Function2<Composer, Integer, Unit> {
    private final boolean isAdding;
    private final zf2 onClick;
    private final Modifier modifier;
    private final int changed;

    public AddRuleRowLambda(boolean isAdding, zf2 onClick, Modifier modifier, int changed) {
        this.isAdding = isAdding;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The 1 bit forces execution rather than a skip; isAdding goes last, matching addRuleRow's
        // parameter order.
        SuggestedRulesKt.addRuleRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick, modifier, isAdding);
        return Unit.INSTANCE;
    }
}
