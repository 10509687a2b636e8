/*
 * Lazy-list item content that composes the loading list with the stored dismiss callback and
 * items.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Item content of the home list while its locations load (HomeSections.LocationsLoadingList). */
public final class LocationsLoadingLambda implements Function3<Object, Object, Object, Object> {
    private final Function0 onDismiss;
    private final List items;

    public LocationsLoadingLambda(Function0 onDismiss, List items) {
        this.onDismiss = onDismiss;
        this.items = items;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when bit 0 (force) is clear, bit 4 is set and the composer reports skipping;
        // in every other case the loading list is composed again.
        if ((((Integer) changed) & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Passes 0 as changed, so LocationsLoadingList compares its own arguments.
            HomeSections.LocationsLoadingList(onDismiss, items, c, 0);
        }
        return Unit.INSTANCE;
    }
}
