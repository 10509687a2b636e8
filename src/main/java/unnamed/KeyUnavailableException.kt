package unnamed

/**
 * The key that seals stored purchase tokens could not be used, so recovery cannot read its queue.
 */
class KeyUnavailableException(message: String?, cause: Throwable? = null) : IllegalStateException(message, cause)
