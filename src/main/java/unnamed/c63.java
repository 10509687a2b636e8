/*
 * Captures one IosToggle call's checked value, change callback, modifier and enabled flag. When
 * invoked, it composes the toggle again with them under the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** IosToggle's restart block: composes it again with the arguments it had, when only its own state changed. */
public final class c63 implements Function2<Composer, Integer, Unit> {
    private final boolean checked;
    private final kg2 onCheckedChange;
    private final Modifier modifier;
    private final boolean enabled;
    private final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed, whose lowest bit invoke sets
     * first.
     */
    private final int defaults;

    public c63(boolean checked, kg2 onCheckedChange, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The Integer argument goes unused; only the two stored masks decide the flags.
        SettingsToggle.IosToggle(checked, onCheckedChange, modifier, enabled, composer, vj1.X(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
