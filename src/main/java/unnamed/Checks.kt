package unnamed

/**
 * Compose's precondition failures (`requirePrecondition` / `checkPrecondition` and their throw
 * helpers) under these names: a bad argument is an IllegalArgumentException, a bad state an
 * IllegalStateException.
 */
object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** The filter-list parser's check: throws FilterException(error) unless condition holds. */
    @JvmStatic
    fun checkState(condition: Boolean, error: FilterError) = requireFilter(condition, error)
}
