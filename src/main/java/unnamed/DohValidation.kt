package unnamed

import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

/** The two forms of the add-provider sheet: a NextDNS profile, or any DoH URL. */
enum class ProviderType { NextDnsProfile, CustomUrl }

/** Why the custom provider's URL was refused (settings_doh_custom_error_url_*). */
enum class DohUrlError { REQUIRED, INVALID_FORMAT, MISSING_HOST, UNSUPPORTED_SCHEME }

/** Why the custom provider's server address was refused. */
enum class DohServerError { REQUIRED, INVALID_IP }

/**
 * The checks of the custom DoH form, run before anything is saved. DnsProviderManager checks the
 * stored provider again when it is applied.
 */
object DohValidation {
    /**
     * The URL (already trimmed) must be non-empty, parse as a URI, use https and name a host. A URL
     * with no scheme, such as "dns.example.com/dns-query", counts as a wrong scheme.
     */
    @JvmStatic
    fun validateUrl(url: String): DohUrlError? {
        if (url.isEmpty()) return DohUrlError.REQUIRED
        val uri = try {
            URI(url)
        } catch (e: URISyntaxException) {
            return DohUrlError.INVALID_FORMAT
        }
        if (uri.scheme?.lowercase(Locale.ROOT) != "https") return DohUrlError.UNSUPPORTED_SCHEME
        if (uri.host.isNullOrBlank()) return DohUrlError.MISSING_HOST
        return null
    }

    /** At least one server, each an IPv4 or IPv6 address. */
    @JvmStatic
    fun validateServers(servers: List<String>): DohServerError? {
        if (servers.isEmpty()) return DohServerError.REQUIRED
        return if (servers.all { DnsUtils.isIpAddress(it) }) null else DohServerError.INVALID_IP
    }
}

/** The NextDNS form's fields as typed. */
data class NextDnsProfileInput(
    val name: String,
    val profileId: String,
    val deviceName: String,
    val bootstrap: String,
)

/** Why the NextDNS form was refused. */
enum class NextDnsProfileError {
    NAME_REQUIRED,
    PROFILE_ID_REQUIRED,
    PROFILE_ID_INVALID,
    BOOTSTRAP_REQUIRED,
    BOOTSTRAP_INVALID,
}

object NextDnsProfileValidator {
    // A NextDNS configuration ID is six hexadecimal characters, such as "abc123".
    private val PROFILE_ID = Regex("^[0-9a-fA-F]{6}$")

    /**
     * Checks in the order name, profile ID, bootstrap address; the first failure is returned, null
     * when the input can be saved. The device name is free text.
     */
    @JvmStatic
    fun validate(input: NextDnsProfileInput): NextDnsProfileError? {
        if (input.name.isBlank()) return NextDnsProfileError.NAME_REQUIRED
        val profileId = input.profileId.trim()
        if (profileId.isEmpty()) return NextDnsProfileError.PROFILE_ID_REQUIRED
        if (!PROFILE_ID.matches(profileId)) return NextDnsProfileError.PROFILE_ID_INVALID
        val bootstrap = input.bootstrap.trim()
        if (bootstrap.isEmpty()) return NextDnsProfileError.BOOTSTRAP_REQUIRED
        if (!DnsUtils.isIpAddress(bootstrap)) return NextDnsProfileError.BOOTSTRAP_INVALID
        return null
    }
}
