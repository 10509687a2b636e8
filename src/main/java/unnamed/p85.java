/*
 * Holds the arguments of one ProxyRuleComposables.showProxyRuleRow call, so that the composer can
 * run that call again on its own when the row's restart scope is invalidated. invoke replays every
 * stored argument as it was given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ProxyRuleComposables.showProxyRuleRow; defaults is the $default mask of the pass that ended. */
public final class p85 implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final kg2 invokable;
    private final String subtitle;
    private final Function2 rightContent;
    private final Modifier modifier;
    private final og2 content;
    private final androidx.compose.foundation.text.KeyboardOptions metrics;
    /**
     * These are the caller's changed bits and the $default mask, both kept exactly as they were
     * passed in.
     */
    private final int changed;
    private final int defaults;

    public p85(String title, kg2 invokable, String subtitle, Function2 rightContent, Modifier modifier, og2 content, androidx.compose.foundation.text.KeyboardOptions metrics, int changed, int defaults) {
        this.title = title;
        this.invokable = invokable;
        this.subtitle = subtitle;
        this.rightContent = rightContent;
        this.modifier = modifier;
        this.content = content;
        this.metrics = metrics;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // changed | 1 sets bit 0 on the stored bits before updateChangedFlags adjusts them for a
        // restart. The composer's own Integer argument is ignored. defaults goes back unchanged.
        ProxyRuleComposables.showProxyRuleRow(title, invokable, subtitle, rightContent, modifier, content, metrics,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
