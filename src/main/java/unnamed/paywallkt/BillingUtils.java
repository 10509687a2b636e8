package unnamed.paywallkt;

import androidx.compose.runtime.Composer;
import unnamed.BillingStatusCode;
import unnamed.SubscriptionTier;
import unnamed.zf2;

/** The billing status as the subscription sheet reads it: whether Google Play is busy, and the status dialog. */
public final class BillingUtils {
    private BillingUtils() {
    }

    /** Busy while a purchase is launched, detected, synced or verified (the sheet takes no action meanwhile). */
    public static boolean isBusy(BillingStatusCode code) {
        return code == BillingStatusCode.PURCHASE_LAUNCHED || code == BillingStatusCode.PURCHASE_DETECTED || code == BillingStatusCode.SYNC_IN_PROGRESS
                || code == BillingStatusCode.VERIFYING_ENTITLEMENT_UPDATE;
    }

    /** The status dialog (PaywallLayouts.statusDialog). */
    public static void StatusDialog(BillingStatusCode code, SubscriptionTier tier, zf2 onClose, zf2 onClear, zf2 onEmail, zf2 onChat, Composer composer,
            int changed) {
        PaywallLayouts.statusDialog(code, tier, onClose, onClear, onEmail, onChat, composer, 0);
    }
}
