package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Closes one of the sites screen's bottom sheets (FilterBarKt.SitesScreen) by clearing the state
 * that keeps it open: 0 the group sheet (its flag set to false); 1 the matching-sites sheet, 2
 * the details sheet opened by name and 3 the details sheet opened by site (their value set to
 * null).
 */
public final class SheetDismiss implements Invokable {
    public final MutableState state;
    public final int kind;

    public SheetDismiss(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
            case 2:
            case 3:
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("no sheet " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
