/*
 * Keeps the arguments the home list captured for its picked-for-you item and, each time the list
 * composes that item, hands them to HomeSections.PickedForYouCarousel; the item scope it is given
 * is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Item content of the home list: the picked-for-you carousel (HomeSections.PickedForYouCarousel). */
public final class PickedCarouselLambda implements Function3<Object, Object, Object, Object> {
    private final CarouselState state;
    private final CarouselSource source;
    private final List items;
    private final String selected;
    private final Set locked;
    private final boolean adUnlockAvailable;
    private final Function1 onSelect;

    public PickedCarouselLambda(CarouselState state, CarouselSource source, List items, String selected, Set locked,
            boolean adUnlockAvailable, Function1 onSelect) {
        this.state = state;
        this.source = source;
        this.items = items;
        this.selected = selected;
        this.locked = locked;
        this.adUnlockAvailable = adUnlockAvailable;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the flags have bit 4 set and bit 0 clear and the composer allows
        // skipping: changed 16 gives 16 & 0x11 = 16 and the carousel keeps what it last drew,
        // while 17 gives 17 and composes it again.
        if ((((Integer) changed) & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Passes 0 as the changed flags, so the carousel is told nothing about its arguments
            // and checks each of them itself.
            HomeSections.PickedForYouCarousel(state, source, items, selected, locked, adUnlockAvailable, onSelect, c, 0);
        }
        return Unit.INSTANCE;
    }
}
