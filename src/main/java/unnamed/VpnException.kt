package unnamed

/** A connect or policy build that failed; the message says which step. */
class VpnException(message: String, cause: Throwable? = null) : Exception(message, cause)
