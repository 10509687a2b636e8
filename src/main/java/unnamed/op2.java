/*
 * Composes ProxyRuleComposables.showSectionWithContent again when Compose restarts its group, with
 * the title and the two composable blocks captured from the pass that ended.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ProxyRuleComposables.showSectionWithContent (kind 3); defaults is the $default mask of the
 * pass that ended. */
public final class op2 implements Function2<Composer, Integer, Unit> {
    private final String title;
    /**
     * Composable lambdas for the section's body and its action; the restart hands back these same
     * instances.
     */
    private final Function2 content;
    private final Function2 action;
    private final int changed;
    private final int defaults;
    private final int kind;

    public op2(String title, Function2 content, Function2 action, int changed, int defaults, int kind) {
        this.title = title;
        this.content = content;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // defaults goes back unchanged, so parameters the first caller left out get their defaults
        // again.
        ProxyRuleComposables.showSectionWithContent(title, content, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
