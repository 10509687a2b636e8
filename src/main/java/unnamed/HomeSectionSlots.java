package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home list's fixed item contents, made once (they capture nothing). */
public final class HomeSectionSlots {
    private HomeSectionSlots() {
    }

    /** The picked-for-you title. */
    public static final ActionSlot PICKED_TITLE = new ActionSlot(-1241509287, new Fixed(0), false);

    /** The message in place of the location rows when there are none. */
    public static final ActionSlot NO_LOCATIONS = new ActionSlot(1860342610, new Fixed(1), false);

    private static final class Fixed implements Function3<Object, Object, Object, Object> {
        private final int which;

        Fixed(int which) {
            this.which = which;
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            if ((((Integer) changed) & 0x11) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else if (which == 0) {
                HomeSections.PickedForYouTitle(c, 0);
            } else {
                HomeSections.NoLocationsMessage(c, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
