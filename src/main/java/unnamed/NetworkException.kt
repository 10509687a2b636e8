package unnamed

/** A request the backend answered with an error status; [message] is the text shown for it. */
class NetworkException(message: String?, cause: Throwable? = null) : Exception(message, cause)
