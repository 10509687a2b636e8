/*
 * Exposes kotlin.text extension functions as static methods for Java callers. Each method passes
 * its arguments straight to the Kotlin function, so results on empty or blank text, and any
 * exceptions, are the library's.
 */
package unnamed

/** Kotlin's `kotlin.text` functions (StringsKt) as the decompiled code calls them. */
object StringUtils {
    /** `CharSequence.trim()`. */
    @JvmStatic
    fun trim(value: CharSequence): CharSequence = value.trim()

    /**
     * Gives the same result as trim; both call CharSequence.trim().
     */
    @JvmStatic
    fun e0(value: CharSequence): CharSequence = value.trim()

    @JvmStatic
    fun isBlank(value: CharSequence): Boolean = value.isBlank()

    @JvmStatic
    fun isEmptyString(value: CharSequence): Boolean = value.isEmpty()

    @JvmStatic
    fun contains(value: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        value.contains(other, ignoreCase)

    @JvmStatic
    fun endsWith(value: CharSequence, suffix: CharSequence): Boolean = value.endsWith(suffix)

    /**
     * Checks only the first character, so an empty value gives false.
     */
    @JvmStatic
    fun startsWith(value: CharSequence, prefix: Char): Boolean = value.startsWith(prefix)

    /**
     * The range is end-exclusive, and the call throws when endIndex is below startIndex or either
     * index is outside the text.
     */
    @JvmStatic
    fun replaceRange(value: CharSequence, startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence =
        value.replaceRange(startIndex, endIndex, replacement)

    /**
     * The spread passes each delimiter, and the text splits at any of them. Adjacent delimiters
     * leave empty strings in the list.
     */
    @JvmStatic
    fun split(value: CharSequence, delimiters: Array<String>): List<String> = value.split(*delimiters)

    /** `String.take(n)`, count first as the callers hand it. */
    @JvmStatic
    fun take(count: Int, value: String): String = value.take(count)
}
