package unnamed

import android.content.Context
import android.content.Intent

/**
 * Held by MainActivity and NotificationViewModel; built with the application context.
 */
class AccountStore(val context: Context) {
    companion object {
        /**
         * Called with every intent MainActivity gets, before its deep link is read. The only
         * notification the app posts (the VPN status) opens the plain launch intent, which carries
         * nothing for this store, so such an intent passes through unchanged.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun handleIntent(intent: Intent) = Unit
    }
}
