/*
 * Holds the arguments of one MiscUtils.ComposableIcon call so that Compose can rerun it as a
 * recompose-scope block, and replays them together with the stored defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MiscUtils.ComposableIcon with the arguments of its last run. */
public final class IconRestarter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Alignment alignment;
    private final ActionSlot content;
    private final int changed;
    private final int defaults;

    public IconRestarter(Modifier modifier, Alignment alignment, ActionSlot content, int changed, int defaults) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force bit, so the replay recomposes even when the arguments look
        // unchanged; updateChangedFlags then rewrites the stored bits for a restarted call.
        MiscUtils.ComposableIcon(modifier, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
