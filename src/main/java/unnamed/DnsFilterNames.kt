package unnamed

import java.io.File
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

/*
 * Kotlin standard-library and org.json calls under the names that the DNS filter's Java code (FilterCache, the
 * filter-list parser ActionDispatcher2, the rules-file reader and the exception list's update, DatabaseQueryFunction)
 * calls them by.
 */

/** `String.removeSuffix(suffix)`. */
object TextOps {
    @JvmStatic
    fun removeSuffix(value: String, suffix: String): String = value.removeSuffix(suffix)
}

/** Three strings joined, as a string template compiles. */
object StringJoin {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}

/** `Charsets.UTF_8`. */
object TextCharsets {
    @JvmField
    val UTF8: Charset = Charsets.UTF_8
}

/** The filter-list parser's text charset: UTF-8, decoded strictly by the parser. */
object TextCodec {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}

/** `collectionSizeOrDefault(10)`. */
object SizeHints {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>): Int = CollectionSizes.sizeOrDefault(iterable)
}

/** `Set + Iterable`: a new set with the elements of both. */
object SetOps {
    @JvmStatic
    fun <T> plus(first: Set<T>, second: Iterable<T>): Set<T> = first + second
}

/** `Iterable.toSet()`. */
object IterableOps {
    @JvmStatic
    fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.toSet()
}

/** `setOf(*elements)`. */
object ArrayOps {
    @JvmStatic
    fun <T> asSet(elements: Array<out T>): Set<T> = elements.toSet()
}

/** `File.readText()` (UTF-8). */
object FileText {
    @JvmStatic
    fun readText(file: File): String = FileUtils.readText(file)
}

/** A JSON array of strings as a list. */
object JsonArrays {
    @JvmStatic
    fun toStringList(array: JSONArray): List<String> = (0 until array.length()).map { array.getString(it) }
}

/** org.json reads: an optional string (null when the key is missing or null) and a string array as a list. */
object JsonOps {
    @JvmStatic
    fun optString(key: String, json: JSONObject): String? = if (json.has(key) && !json.isNull(key)) json.getString(key) else null

    @JvmStatic
    fun toStringList(array: JSONArray): List<String> = JsonArrays.toStringList(array)
}

/** A failed `runCatching`'s result (Result.Failure): the exception it caught. */
class FailureResult(@JvmField val exception: Throwable)

/** `kotlin.text` calls of the filter-list parser. */
object StringFunctions {
    /** The text without a leading byte-order mark ([bom]). */
    @JvmStatic
    fun removeBom(text: String, bom: String): String = text.removePrefix(bom)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun startsWithChar(text: CharSequence, char: Char): Boolean = text.startsWith(char)

    @JvmStatic
    fun endsWithChar(text: CharSequence, char: Char): Boolean = text.endsWith(char)

    /** `substring(startIndex)`, the index first. */
    @JvmStatic
    fun substringFrom(startIndex: Int, text: String): String = text.substring(startIndex)

    /** `substring(0, endIndex)`, the index first. */
    @JvmStatic
    fun substringUpTo(endIndex: Int, text: String): String = text.substring(0, endIndex)

    /** `indexOf(char, startIndex)`; mask is the default-argument mask of the compiled call. */
    @JvmStatic
    fun indexOfChar(text: CharSequence, char: Char, startIndex: Int, @Suppress("UNUSED_PARAMETER") mask: Int): Int =
        text.indexOf(char, startIndex)

    /** `substringBefore(delimiter)`: the whole text when it has no delimiter. */
    @JvmStatic
    fun substringBeforeChar(text: String, delimiter: Char): String = text.substringBefore(delimiter)
}

/** The lines of a text, as `lineSequence()` splits them. */
class LineIterator(text: String) : Iterator<String> by text.lineSequence().iterator()

/** The filter-list parser's name for RegexPattern (a line split at its blanks). */
class TextPattern(pattern: String) : RegexPattern(pattern)

/** An exception's domain normalized as the filter rules are (FilterRules.normalize). */
object StringNormalizer {
    @JvmStatic
    fun normalize(domain: String): String = FilterRules.normalize(domain)
}

/** A DNS filter check: throws FilterException(error) unless condition holds. */
object SettingsUi {
    @JvmStatic
    fun checkState(condition: Boolean, error: FilterError) = requireFilter(condition, error)
}
