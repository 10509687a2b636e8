/*
 * Holds every argument of one banner call so that Compose can redraw just that banner. This
 * includes the shared modal-visibility state and the dismiss callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.drawSubscriptionBanner: when its scope is invalidated, composes drawSubscriptionBanner again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class SubscriptionBannerUpdate implements Function2<Composer, Integer, Unit> {
    private final int index;
    /**
     * The State objects themselves are kept, not their values, so a restarted call reads whatever
     * they hold at that moment.
     */
    private final State isCarouselFocused;
    private final State isSubscriptionPromoCompleted;
    /**
     * This is the same MutableState the first call received, so a write made through either call
     * is seen by both.
     */
    private final MutableState isModalVisible;
    private final zf2 onModalDismiss;
    /**
     * These are the caller's changed bits from the first call, reused unchanged on every restart.
     */
    private final int changed;

    public SubscriptionBannerUpdate(int index, State isCarouselFocused, State isSubscriptionPromoCompleted, MutableState isModalVisible, zf2 onModalDismiss, int changed) {
        this.index = index;
        this.isCarouselFocused = isCarouselFocused;
        this.isSubscriptionPromoCompleted = isSubscriptionPromoCompleted;
        this.isModalVisible = isModalVisible;
        this.onModalDismiss = onModalDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        ConnectionHubComposables.drawSubscriptionBanner(this.index, this.isCarouselFocused, this.isSubscriptionPromoCompleted, this.isModalVisible, this.onModalDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
