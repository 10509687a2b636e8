package unnamed

import java.util.Locale

/**
 * The small steps that Kotlin's generated `hashCode`/`toString` of data classes are made of
 * (`result = (result + field.hashCode()) * 31`, string building), and locale case conversion.
 */
object HashUtils {
    /** `(hash + value.hashCode()) * multiplier` for a String field. */
    @JvmStatic
    fun g(value: String?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic
    fun hashWith(value: String?, hash: Int, multiplier: Int): Int = g(value, hash, multiplier)

    /** `(hash + Boolean.hashCode(value)) * multiplier` for a Boolean field. */
    @JvmStatic
    fun f(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** Appends a value, a separator, a second value and a trailing separator. */
    @JvmStatic
    fun p(builder: StringBuilder, first: String?, separator: String?, second: String?, trailing: String?) {
        builder.append(first).append(separator).append(second).append(trailing)
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String?, separator: String?, second: String?, trailing: String?) {
        p(builder, first, separator, second, trailing)
    }

    /** Appends the last field and the closing character, and gives the finished text. */
    @JvmStatic
    fun appendField(builder: StringBuilder, value: String?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun concat(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** `String.uppercase(locale)`; the locale is handed twice, as the callers do. */
    @JvmStatic
    fun l(locale: Locale, value: String, @Suppress("UNUSED_PARAMETER") again: Locale): String = value.uppercase(locale)

    @JvmStatic
    fun upperCase(locale: Locale, value: String, again: Locale): String = l(locale, value, again)

    @JvmStatic
    fun toUpperCase(locale: Locale, value: String, again: Locale): String = l(locale, value, again)

    @JvmStatic
    fun convertCase(locale: Locale, value: String, again: Locale): String = l(locale, value, again)
}
