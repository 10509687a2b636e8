package unnamed

/** The NullPointerException that Moshi's generated adapters throw for a null value they can't write. */
object ThrowHelper {
    @JvmStatic
    fun throwNullValue(message: String): Nothing = throw NullPointerException(message)
}
