package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import unnamed.paywallkt.PaywallUi;

/** rememberModalBottomSheetState(skipPartiallyExpanded = true): the paywall's sheets open fully. */
public final class SheetStates {
    private SheetStates() {
    }

    public static SheetState rememberSheetState(int changed, int mask, Composer composer) {
        return PaywallUi.rememberSheet(composer, 0);
    }
}
