package unnamed

/**
 * The app-wide VPN connection as the object graph binds it (one instance, eventBusProvider).
 * Callers reach its operations through the concrete connection type.
 */
interface EventBus
