/*
 * Collects the service dispatcher's events through a LaunchAction bound to this connection.
 */
package unnamed

internal suspend fun VpnConnection.PageRefreshJob() {
    serviceController.dispatcher.events.collect(LaunchAction(3, this))
}
