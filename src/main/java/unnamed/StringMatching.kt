/*
 * Exposes two Kotlin string calls as static methods that Java code can call without the object
 * instance.
 */
package unnamed

/** Kotlin's `String.startsWith(prefix, ignoreCase)` and `String.replace(old, new)`. */
object StringMatching {
    @JvmStatic
    fun startsWith(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)

    /**
     * Replaces every occurrence of oldValue, matching case exactly.
     */
    @JvmStatic
    fun replace(value: String, oldValue: String, newValue: String): String = value.replace(oldValue, newValue)
}
