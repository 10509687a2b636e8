/*
 * Content block for an item of the home list. For variant 0 it draws the location search field
 * from the captured query, change callback and focus requester, and it skips when Compose reports
 * nothing changed. Other variants draw nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Item content of the home list: variant 0 is the location search field. */
public final class SearchBarLambda implements Function3<Object, Object, Object, Object> {
    private final String query;
    private final Function1 onQueryChange;
    private final FocusRequester focusRequester;
    private final int variant;

    public SearchBarLambda(String query, Function1 onQueryChange, FocusRequester focusRequester, int variant) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.focusRequester = focusRequester;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Masking with 0x11 and getting 16 means the 0x10 bit is set and the 0x01 bit is clear;
        // together with a skipping composer, the group is skipped.
        if ((((Integer) changed) & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (variant == 0) {
            ConnectionHubComposables.SearchLocationField(query, onQueryChange, focusRequester, true, Modifier.Companion, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
