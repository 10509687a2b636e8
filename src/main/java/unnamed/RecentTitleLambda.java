/*
 * An item lambda that Compose calls with an item scope, a composer and changed bits. It either
 * skips its group or composes ConnectionHubComposables.RegionsSection from the six values it was
 * built with.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Item content of the home list: the recently used locations and, from level 4 on (when the
 * location rows follow), the locations header (ConnectionHubComposables.RegionsSection).
 */
public final class RecentTitleLambda implements Function3<Object, Object, Object, Object> {
    private final List recent;
    private final String selected;
    private final LazyListState listState;
    private final int level;
    private final Function1 onSelect;
    private final Function0 onDismissMore;

    public RecentTitleLambda(List recent, String selected, LazyListState listState, int level, Function1 onSelect,
            Function0 onDismissMore) {
        this.recent = recent;
        this.selected = selected;
        this.listState = listState;
        this.level = level;
        this.onSelect = onSelect;
        this.onDismissMore = onDismissMore;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the force bit (1) is clear, bit 0x10 is set and the composer can skip.
        // For example, changed 0x10 skips, while 0x11 or 0x00 composes.
        if ((((Integer) changed) & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The boolean argument is level >= 4, so level 3 passes false and levels 4 and up pass
            // true. The trailing 0 passes no changed bits to RegionsSection.
            ConnectionHubComposables.RegionsSection(recent, selected, listState, level >= 4, onSelect, onDismissMore, c, 0);
        }
        return Unit.INSTANCE;
    }
}
