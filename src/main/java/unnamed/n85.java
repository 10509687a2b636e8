/*
 * Composes ProxyRuleComposables.showLabeledIcon again when Compose restarts its group, with the
 * label, icon, loading and enabled flags and the callback captured from the pass that ended.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Restart of ProxyRuleComposables.showLabeledIcon; defaults is the $default mask of the pass that ended. */
public final class n85 implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final ImageVector icon;
    private final boolean loading;
    private final boolean enabled;
    private final zf2 callback;
    private final int changed;
    /**
     * Bit mask of the parameters the original caller left to their defaults; passing it back
     * unchanged lets the restarted call replace those parameters with their defaults again.
     */
    private final int defaults;

    public n85(String text, ImageVector icon, boolean loading, boolean enabled, zf2 callback, int changed, int defaults) {
        this.text = text;
        this.icon = icon;
        this.loading = loading;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        ProxyRuleComposables.showLabeledIcon(text, icon, loading, enabled, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
