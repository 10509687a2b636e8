/*
 * Hands the paid view's usage card to GiftReceiptUi.ReceiptCard, passing every argument on
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The paid view's usage card: a premium gift's receipt card. */
public final class UsageComponents {
    private UsageComponents() {
    }

    public static void usageCard(UsageInfo usage, Modifier modifier, boolean highlighted, RenderState progressBrush, Invokable onInvalidate,
            Composer composer, int changed, int defaults) {
        // The cast needs every usage passed here to be a PremiumGiftReceipt; any other UsageInfo
        // throws ClassCastException.
        GiftReceiptUi.ReceiptCard((PremiumGiftReceipt) usage, modifier, highlighted, progressBrush, onInvalidate, composer, changed, defaults);
    }
}
