package unnamed

/** The backend refused the session's credentials (401), or there are none to send. */
class UnauthorizedException(message: String?, cause: Throwable? = null) : Exception(message, cause)
