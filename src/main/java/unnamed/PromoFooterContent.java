/*
 * Draws the promo footer as a composable lambda. The ten values captured at construction go
 * unchanged to HubPanels.PromoFooter each time the lambda runs, unless Compose is allowed to skip
 * it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The promo footer's content inside its hub container (HubPanels.PromoFooter). */
public final class PromoFooterContent implements Function2<Object, Object, Object> {
    private final State focused;
    private final LazyListState regions;
    private final float weight;
    private final String title;
    private final kg2 onSelect;
    private final boolean enabled;
    private final State pressed;
    private final boolean highlighted;
    private final List quickCodes;
    private final FocusRequester focusRequester;

    public PromoFooterContent(State focused, LazyListState regions, float weight, String title, kg2 onSelect,
            boolean enabled, State pressed, boolean highlighted, List quickCodes, FocusRequester focusRequester) {
        this.focused = focused;
        this.regions = regions;
        this.weight = weight;
        this.title = title;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.pressed = pressed;
        this.highlighted = highlighted;
        this.quickCodes = quickCodes;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, nothing the
        // lambda reads has changed. The group is then skipped and the last drawn footer stays.
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Passing 0 as changed gives the footer no change information, so it compares its own
            // parameters.
            HubPanels.PromoFooter(focused, regions, weight, title, onSelect, enabled, pressed, highlighted, quickCodes,
                    focusRequester, c, 0);
        }
        return Unit.INSTANCE;
    }
}
