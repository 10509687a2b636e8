package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the home list's location rows (variant 0): the row of the location at the item's
 * index, selected when it is the selected location, locked when it is in the locked set; a tap
 * reports it through onSelect.
 */
public final class LocationItemLambda implements Function4<Object, Object, Object, Object, Object> {
    private final List locations;
    private final String selected;
    private final Set locked;
    private final Function1 onSelect;
    private final int variant;

    public LocationItemLambda(List locations, String selected, Set locked, Function1 onSelect, int variant) {
        this.locations = locations;
        this.selected = selected;
        this.locked = locked;
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 0x91) == 144 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (variant == 0) {
            Object location = locations.get((Integer) index);
            String code = String.valueOf(location);
            // The handler is rebuilt when the callback changes too, so a tap acts on the current lock state.
            boolean locationChanged = c.changed(code) | c.changedInstance(onSelect);
            Object remembered = c.rememberedValue();
            if (locationChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (ClickHandler) () -> onSelect.invoke(location);
                c.updateRememberedValue(remembered);
            }
            ConnectionHubComposables.ConnectionHubLocationRow(code, code.equals(selected),
                    locked.contains(location), (ClickHandler) remembered, c, 0);
        }
        return Unit.INSTANCE;
    }
}
