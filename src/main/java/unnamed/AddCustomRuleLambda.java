/*
 * Held by the recompose scope as its update block; each invocation reruns addCustomRuleButton with
 * the captured click handler, modifier and flags, ignoring the Integer it is passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SuggestedRulesKt.addCustomRuleButton: calls it again with the arguments it was given. */
public final class AddCustomRuleLambda implements Function2<Composer, Integer, Unit> {
    private final zf2 onClick;
    private final Modifier modifier;
    private final int changed;

    public AddCustomRuleLambda(zf2 onClick, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The 1 bit forces the rerun to execute instead of skipping; updateChangedFlags adapts the
        // captured flags for it.
        SuggestedRulesKt.addCustomRuleButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick, modifier);
        return Unit.INSTANCE;
    }
}
