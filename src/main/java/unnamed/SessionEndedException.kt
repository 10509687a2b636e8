package unnamed

/**
 * Billing work that belongs to a session which has ended (signed out or replaced) meanwhile.
 */
class SessionEndedException(message: String) : IllegalStateException(message)
