package unnamed

import android.content.Intent

/** A one-off request from ConnectViewModel to its screen: launch the system's VPN permission dialog. */
data class ConnectEvent(val permissionIntent: Intent)
