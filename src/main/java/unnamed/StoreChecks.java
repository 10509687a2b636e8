package unnamed;

import android.content.Context;

/** Whether the Google Play Store is there to sell a subscription. */
public final class StoreChecks {
    private StoreChecks() {
    }

    public static Boolean isStoreAvailable(Context context) {
        return AppUtils.isPlayStoreInstalled(context);
    }
}
