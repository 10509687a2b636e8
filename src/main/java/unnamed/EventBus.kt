package unnamed

/**
 * The app-wide VPN connection as the object graph binds it (one instance, eventBusProvider).
 * Callers reach its operations through the concrete connection type.
 */
interface EventBus

/**
 * Ends the tunnel of a signed-in session that is over ([SessionRepository2] calls it when a session
 * ends): the connection is stopped and its saved config dropped.
 */
suspend fun EventBus.endSession() = (this as VpnConnection).tearDown()
