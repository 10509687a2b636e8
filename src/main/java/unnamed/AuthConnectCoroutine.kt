package unnamed

import com.torrivo.android.MainActivity

/**
 * Throws ClassCastException if connectionService is not a VpnConnection.
 */
suspend fun MainActivity.authConnectCoroutine() {
    (connectionService as VpnConnection).syncState()
}
