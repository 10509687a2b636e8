/*
 * Composes ProxyRuleComposables.showGlobeIcon again when Compose restarts its group; the icon
 * takes no arguments, so only the changed bits are kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ProxyRuleComposables.showGlobeIcon (kind 5). */
public final class nl4 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;

    public nl4(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // Unlike the other restart blocks, showGlobeIcon takes the flags before the composer.
        ProxyRuleComposables.showGlobeIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
