package unnamed

/** The event bus as the object graph builds it: the app's VPN connection. */
typealias EventBusImpl = VpnConnection

/**
 * The connection's part of an app reset: the tunnel is taken down and the start options saved for
 * it are deleted, so nothing brings the old profile back up.
 */
suspend fun VpnConnection.clearCache() {
    tearDown()
    startOptionsStore.delete()
}
