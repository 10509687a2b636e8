package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import com.torrivo.android.R;

/** The subscription screen's remembered states, and its reading of a billing status. */
public final class StateFactories {
    private StateFactories() {
    }

    /** mutableStateOf(value, policy), as the screen's state object. */
    public static ScreenState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return ScreenState.of(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** Billing counts as unavailable while it is inactive or reports an issue. */
    public static boolean isBillingUnavailable(BillingStatusCode code) {
        return code == BillingStatusCode.INACTIVE || code == BillingStatusCode.BILLING_ISSUE;
    }

    /** The message shown for a billing issue code (or message): the store's absence has its own, others share one. */
    public static int errorMessageRes(String message) {
        if ("GOOGLE_PLAY_STORE_UNAVAILABLE".equals(message)) {
            return R.string.subscription_google_play_store_unavailable_message;
        }
        if ("GOOGLE_PLAY_ACCOUNT_MISMATCH".equals(message) || "GOOGLE_PLAY_TOKEN_ALREADY_BOUND".equals(message)) {
            return R.string.subscription_google_play_account_mismatch_message;
        }
        return R.string.subscription_google_play_issue_message;
    }
}
