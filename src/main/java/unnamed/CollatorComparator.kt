package unnamed

import java.text.Collator
import java.util.Locale

/**
 * Orders ISO country codes by their country names in [locale], compared with [collator], so the
 * lists the app shows read alphabetically in the user's language. [kind] 0 is the only order the
 * callers ask for.
 */
class CollatorComparator(
    private val collator: Collator,
    private val locale: Locale,
    @JvmField val kind: Int,
) : Comparator<String> {
    constructor(collator: Collator, locale: Locale) : this(collator, locale, 0)

    override fun compare(first: String, second: String): Int =
        collator.compare(displayName(first), displayName(second))

    private fun displayName(code: String): String =
        Locale("", code).getDisplayCountry(locale).ifEmpty { code }
}

/** The same order as used for the subscription countries. */
typealias CountryComparator = CollatorComparator
