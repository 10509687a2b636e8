package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a sites-list row: in selection mode it selects or unselects the site (onSelect), otherwise
 * it opens the site (onOpen) when opening is enabled. The long press (onLongPress) is the row's other gesture.
 */
public final class SiteRowClickHandler implements Function0<Unit> {
    public final boolean selectionMode;
    public final Function1 onSelect;
    public final Object site;
    public final boolean openEnabled;
    public final Function1 onOpen;
    public final Function0 onLongPress;

    public SiteRowClickHandler(boolean selectionMode, Function1 onSelect, Object site, boolean openEnabled, Function1 onOpen,
            Function0 onLongPress) {
        this.selectionMode = selectionMode;
        this.onSelect = onSelect;
        this.site = site;
        this.openEnabled = openEnabled;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
    }

    @Override
    public Unit invoke() {
        if (selectionMode) {
            onSelect.invoke(site);
        } else if (openEnabled) {
            onOpen.invoke(site);
        }
        return Unit.INSTANCE;
    }
}
