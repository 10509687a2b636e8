/*
 * Holds the title, message, icon, dismiss callback, button content and change bits of one
 * showInfoDialog pass. When the runtime restarts that scope, invoke composes the dialog again from
 * them. The changed value passed to the runtime is ignored; the stored bits are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Restart of ProxyRuleComposables.showInfoDialog (kind 5) with the arguments of the pass that ended. */
public final class eh0 implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String message;
    private final ImageVector icon;
    private final zf2 onDismiss;
    private final Function2 buttons;
    private final int changed;
    private final int kind;

    public eh0(String title, String message, ImageVector icon, zf2 onDismiss, Function2 buttons, int changed, int kind) {
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.onDismiss = onDismiss;
        this.buttons = buttons;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // changed | 1 sets bit 0 so the dialog is recomposed rather than skipped.
        // updateChangedFlags then adapts the stored bits for the new pass.
        ProxyRuleComposables.showInfoDialog(title, message, icon, onDismiss, buttons, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
