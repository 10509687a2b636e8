package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.CoroutineScope;

/** Compose runtime helpers under the short name the compiled code calls them by. */
public final class vj1 {
    private vj1() {
    }

    /** rememberCoroutineScope(): a scope bound to this point of the composition, cancelled when it leaves. */
    public static CoroutineScope S(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /**
     * Modifier.verticalScroll(state, enabled): the settings sections scroll vertically with the section's own
     * scroll state; the last flag (vertical) is always set where the code calls it.
     */
    public static androidx.compose.ui.Modifier U(androidx.compose.ui.Modifier modifier, ft5 scroll, boolean enabled, boolean vertical) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, scroll.state, enabled, null, false);
    }

    /** updateChangedFlags(flags): the changed flags a restart block hands back to its composable. */
    public static int X(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
