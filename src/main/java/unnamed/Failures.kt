package unnamed

/** Failures as Kotlin and its libraries raise them, each with the exception type of its original. */
object Failures {
    /** Kotlin's `error(message)` / `check(...)`: IllegalStateException. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun invalidState(message: String): Nothing = throw IllegalStateException(message)

    /** Kotlin's `require(...)`: IllegalArgumentException. */
    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * A capacity past Int.MAX_VALUE, reported as the IllegalArgumentException that the collection
     * builders shaded into Play Billing throw.
     */
    @JvmStatic
    fun assertionFailure(message: String): Nothing = throw IllegalArgumentException(message)
}
