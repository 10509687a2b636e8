package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import unnamed.paywallkt.PaywallUi;

/** rememberModalBottomSheetState(skipPartiallyExpanded = true): the paywall's sheets open fully. */
public final class SheetStates {
    private SheetStates() {
    }

    /** Shows or hides a sheet by its visibility state (the paywall's showBillingSheet). */
    public static void setVisible(MutableState<Boolean> visible, boolean show) {
        visible.setValue(show);
    }

    public static SheetState rememberSheetState(int changed, int mask, Composer composer) {
        return PaywallUi.rememberSheet(composer, 0);
    }
}
