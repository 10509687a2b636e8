/*
 * Holds the seven arguments of one ActionRow call, kept for as long as the runtime holds this
 * restart block. When the runtime restarts that scope, invoke composes ActionRow again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ActionRow's restart block: composes it again with the arguments it had, when only its own state changed. */
public final class d36 implements Function2<Composer, Integer, Unit> {
    private final int iconRes;
    private final String text;
    private final zf2 onClick;
    private final long tint;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    public d36(int iconRes, String text, zf2 onClick, long tint, boolean enabled, int changed, int defaults) {
        this.iconRes = iconRes;
        this.text = text;
        this.onClick = onClick;
        this.tint = tint;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored. changed | 1 sets bit 0 so the restarted call is treated
        // as forced, and defaults passes through unchanged so defaulted parameters stay defaulted.
        SignInComposables.ActionRow(iconRes, text, onClick, tint, enabled, composer, vj1.X(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
