package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * The graphics layer of one of the hub backdrop's two bars (variant 0 the back bar, 1 the front
 * bar). The bars show only once the carousel is focused and the subscription promo is completed;
 * while the carousel scrolls the front bar hides and the back bar stays at half strength.
 */
public final class BackdropLayerLambda implements kg2 {
    private final State isCarouselFocused;
    private final State isSubscriptionPromoCompleted;
    private final boolean isCarouselScrolling;
    private final int variant;

    public BackdropLayerLambda(State isCarouselFocused, State isSubscriptionPromoCompleted, boolean isCarouselScrolling,
            int variant) {
        this.isCarouselFocused = isCarouselFocused;
        this.isSubscriptionPromoCompleted = isSubscriptionPromoCompleted;
        this.isCarouselScrolling = isCarouselScrolling;
        this.variant = variant;
    }

    @Override
    public Object h(Object layerScope) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layerScope;
        boolean shown = (Boolean) isCarouselFocused.getValue() && (Boolean) isSubscriptionPromoCompleted.getValue();
        float alpha;
        if (!shown) {
            alpha = 0.0F;
        } else if (variant == 0) {
            alpha = isCarouselScrolling ? 0.5F : 1.0F;
        } else {
            alpha = isCarouselScrolling ? 0.0F : 1.0F;
        }
        scope.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
