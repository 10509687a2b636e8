/*
 * Draws the paywall sheet's grab handle by handing the compact flag and the modifier to
 * PaywallUi.sheetHandle, with 0 as its changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.paywallkt.PaywallUi;

/** The paywall sheet's grab handle. */
public final class SheetHandles {
    private SheetHandles() {
    }

    public static void handle(boolean compact, boolean dark, Modifier modifier, Composer composer, int changed, int mask) {
        PaywallUi.sheetHandle(compact, modifier, composer, 0);
    }
}
