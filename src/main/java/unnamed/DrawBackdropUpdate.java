/*
 * Captures every argument of one drawBackdrop call so the Compose runtime can run that call again
 * whenever its recompose scope is invalidated. The fields are fixed at construction, while invoke
 * takes a fresh Composer from the runtime each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.drawBackdrop: when its scope is invalidated, composes drawBackdrop again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class DrawBackdropUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Kept as State holders rather than read values, so each rerun hands drawBackdrop the same
     * holders to read.
     */
    private final State isCarouselFocused;
    private final State isSubscriptionPromoCompleted;
    private final boolean isCarouselScrolling;
    private final Modifier modifier;
    private final int changed;
    /**
     * Default-argument mask of the first call, passed back unchanged so the rerun fills the same
     * parameters with defaults.
     */
    private final int defaults;

    public DrawBackdropUpdate(State isCarouselFocused, State isSubscriptionPromoCompleted, boolean isCarouselScrolling, Modifier modifier, int changed, int defaults) {
        this.isCarouselFocused = isCarouselFocused;
        this.isSubscriptionPromoCompleted = isSubscriptionPromoCompleted;
        this.isCarouselScrolling = isCarouselScrolling;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // The runtime's own changedArgument is not used; the bits come from the first call, with
        // bit 0 set by changed | 1.
        ConnectionHubComposables.drawBackdrop(this.isCarouselFocused, this.isSubscriptionPromoCompleted, this.isCarouselScrolling, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
