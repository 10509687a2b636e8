package unnamed

/**
 * Billing work found that its session generation is no longer the current one (signed out, another
 * user, or a newer session), so it must stop without writing anything.
 */
class StateViolationException(message: String) : IllegalStateException(message)
