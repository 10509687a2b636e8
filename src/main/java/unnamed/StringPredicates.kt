package unnamed

/** Kotlin's `kotlin.text` predicates and `repeat` under these names. */
object StringPredicates {
    @JvmStatic
    fun startsWith(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(value: String, suffix: String, ignoreCase: Boolean): Boolean = value.endsWith(suffix, ignoreCase)

    /** Kotlin's `==` on two strings, either of which may be null. */
    @JvmStatic
    fun matches(first: String?, second: String?): Boolean = first == second

    /** `CharSequence.repeat(count)`, the count first as the callers hand it. */
    @JvmStatic
    fun repeat(count: Int, value: CharSequence): String = value.repeat(count)

    @JvmStatic
    fun repeatString(count: Int, value: CharSequence): String = value.repeat(count)
}
