package unnamed

import android.content.Context

/**
 * Held by MainActivity and NotificationViewModel; built with the application context.
 */
class AccountStore(val context: Context)
