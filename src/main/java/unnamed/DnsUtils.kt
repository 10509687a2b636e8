package unnamed

import java.net.Inet6Address
import java.net.InetAddress
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

/** Why a DNS server URL was refused; DnsUtils.checkServerUrl returns null for a usable URL. */
enum class UrlValidation { EMPTY, INVALID_SCHEME, INVALID_URL, MISSING_HOST }

/** Why a DNS server list was refused; DnsUtils.checkServers returns null for a usable list. */
enum class ServersValidation { EMPTY, INVALID_BOOTSTRAP }

object DnsUtils {
    /**
     * The label of the purchase help's button (ComposeBlockLambda case 11 takes it under this name): SettingsScreenContent's
     * "Contact support".
     */
    @JvmField
    val defaultSpec: ActionSlot = ActionSlot(-1587310520, SettingsScreenContent(CONTACT_SUPPORT_CONTENT), false)

    private val IPV4 = Regex("^(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}$")

    /**
     * A DNS server URL must be non-blank, parse as a URI with the https or tls scheme, and name a
     * host.
     */
    @JvmStatic
    fun checkServerUrl(url: String): UrlValidation? {
        val trimmed = url.trim()
        if (trimmed.isEmpty()) return UrlValidation.EMPTY
        val uri = try {
            URI(trimmed)
        } catch (e: URISyntaxException) {
            return UrlValidation.INVALID_URL
        }
        val scheme = uri.scheme?.lowercase(Locale.ROOT) ?: return UrlValidation.INVALID_URL
        if (scheme != "https" && scheme != "tls") return UrlValidation.INVALID_SCHEME
        val host = uri.host
        if (host.isNullOrBlank()) return UrlValidation.MISSING_HOST
        return null
    }

    /**
     * The list must hold at least one server, and each must be an IPv4 or IPv6 address (an IPv6
     * address may stand in brackets).
     */
    @JvmStatic
    fun checkServers(servers: List<String>): ServersValidation? {
        if (servers.isEmpty()) return ServersValidation.EMPTY
        return if (servers.all { isIpAddress(it) }) null else ServersValidation.INVALID_BOOTSTRAP
    }

    @JvmStatic
    fun isIpAddress(value: String): Boolean {
        val address = value.trim().removeSurrounding("[", "]")
        if (IPV4.matches(address)) return true
        // A string with a colon is parsed as an IPv6 literal only; no name lookup happens.
        if (!address.contains(':')) return false
        return try {
            InetAddress.getByName(address) is Inet6Address
        } catch (e: Exception) {
            false
        }
    }
}
