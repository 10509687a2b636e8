package unnamed

import java.util.Locale

/**
 * Domains as the rule dialogs take them. normalize turns what the user typed into a bare host:
 * lower case, without scheme, path, query, fragment, port or surrounding dots, so
 * " https://Example.com:443/x " becomes "example.com". isValid accepts a host name of labels of
 * letters, digits and inner hyphens (1 to 63 each, at most 253 in all), at least two labels, the
 * last one starting with a letter; IP addresses and single words are refused.
 */
object DomainUtils {
    private val DOMAIN = Regex("^(?=.{1,253}$)([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z][a-z0-9-]{0,61}[a-z0-9]$")

    @JvmStatic
    fun normalize(input: String): String {
        val lowered = input.trim().lowercase(Locale.ROOT)
        return lowered.substringAfter("://", lowered)
            .substringBefore("/")
            .substringBefore("?")
            .substringBefore("#")
            .substringBefore(":")
            .trim()
            .trim('.')
    }

    @JvmStatic
    fun isValid(domain: String): Boolean = DOMAIN.matches(domain)

    /** [normalize] under the name the sites rule forms' submits (ComposeLambda kinds 3 and 4) call it. */
    @JvmStatic
    fun a(input: String): String = normalize(input)

    /** [isValid] under the name the sites rule forms' submits call it. */
    @JvmStatic
    fun b(domain: String): Boolean = isValid(domain)
}

/** [DomainUtils]' check and normalization under the names the rule forms' submit check (ValidationLambda) calls. */
object UrlValidator {
    @JvmStatic
    fun normalize(input: String): String = DomainUtils.normalize(input)

    @JvmStatic
    fun isValid(domain: String): Boolean = DomainUtils.isValid(domain)
}
