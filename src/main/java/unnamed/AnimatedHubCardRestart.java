/*
 * Keeps every argument of one AnimatedHubCard call so the Compose runtime can run that call again
 * when its scope is invalidated. The constructor stores the arguments unchanged. invoke hands them
 * back in the same order, together with the composer it receives. The Integer that the runtime
 * passes to invoke is never read; the stored changed word is used instead.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.AnimatedHubCard: when its scope is invalidated, composes AnimatedHubCard again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class AnimatedHubCardRestart implements Function2<Composer, Integer, Unit> {
    private final boolean selected;
    private final State pressed;
    private final String title;
    private final Function1 onClick;
    private final LazyListState listState;
    private final String subtitle;
    private final boolean locked;
    private final float neonRot;
    private final Function0 onAction;
    private final Function0 onToggle;
    /**
     * The caller's $changed word from the first call. Each restart ORs in bit 1 before passing it
     * on.
     */
    private final int changed;

    public AnimatedHubCardRestart(boolean selected, State pressed, String title, Function1 onClick, LazyListState listState, String subtitle, boolean locked, float neonRot, Function0 onAction, Function0 onToggle, int changed) {
        this.selected = selected;
        this.pressed = pressed;
        this.title = title;
        this.onClick = onClick;
        this.listState = listState;
        this.subtitle = subtitle;
        this.locked = locked;
        this.neonRot = neonRot;
        this.onAction = onAction;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // The argument order must match AnimatedHubCard's parameter list exactly. Types alone
        // cannot tell title from subtitle or onAction from onToggle, so a swap would still
        // compile.
        ConnectionHubComposables.AnimatedHubCard(this.selected, this.pressed, this.title, this.onClick, this.listState, this.subtitle, this.locked, this.neonRot, this.onAction, this.onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
