package unnamed;

import unnamed.ScreenStates.ha4;

/**
 * The click of a row of the filter bar's country popup (CountryListItemLambda builds it as kind 3, the only kind
 * built): a locked country (one that needs an upgrade) is left in pendingLocked, which the bar hands to its onRemove
 * callback once the popup has closed (PopupAnimationSequence); any other country goes to onSelect at once. Either
 * way the popup closes.
 */
public final class CountryClickAction implements zf2 {
    public final int kind;
    private final String country;
    private final kg2 onSelect;
    private final ha4 pendingLocked;
    private final ha4 open;
    private final boolean locked;

    public CountryClickAction(int kind, String country, kg2 onSelect, ha4 pendingLocked, ha4 open, boolean locked) {
        this.kind = kind;
        this.country = country;
        this.onSelect = onSelect;
        this.pendingLocked = pendingLocked;
        this.open = open;
        this.locked = locked;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        if (locked) {
            pendingLocked.setValue(country);
        } else {
            onSelect.h(country);
        }
        open.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
