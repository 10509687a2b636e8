package unnamed

/**
 * Kotlin's precondition failures (`require`, `check`, `error`, `requireNotNull`, `checkNotNull`)
 * and the library errors that the callers raise, each with the exception type of its original.
 */
object ErrorUtils {
    /** `check(...)` / `error(...)`: IllegalStateException. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /**
     * The failure on a path that a call typed `Nothing` should never return to. Kotlin throws its
     * internal KotlinNothingValueException (a RuntimeException) there, which code outside the
     * standard library can't construct, so an IllegalStateException stands in for it.
     */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("A call typed Nothing returned")

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    /** A state check (`checkState`) that failed: IllegalStateException. */
    @JvmStatic
    fun throwError(message: String): Nothing = throw IllegalStateException(message)

    /** `checkNotNull(value)`: IllegalStateException. */
    @JvmStatic
    fun stateError(message: String): Nothing = throw IllegalStateException(message)

    /** `require(...)` / `requireNotNull(value)`: IllegalArgumentException. */
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)


    @JvmStatic
    fun reportUnsupported(message: String): Nothing = throw IllegalArgumentException(message)

    /** IllegalArgumentException whose message is the prefix followed by the value. */
    @JvmStatic
    fun illegalArgument(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    @JvmStatic
    fun reportBadArgument(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    /** UnsupportedOperationException whose message is the prefix followed by the value. */
    @JvmStatic
    fun reportUnsupportedType(value: Any?, prefix: String): Nothing =
        throw UnsupportedOperationException(prefix + value)

    @JvmStatic
    fun reportIndexError(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /** Moshi's generated adapters throw NullPointerException for a null value they can't write. */
    @JvmStatic
    fun reportNullValue(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}
