package unnamed

import java.net.URLEncoder

/**
 * The address of a country's HTTP proxy, from which SingboxConfigFactory.buildProxyOutbound takes
 * the host and port (a missing port means 443).
 *
 * Nothing in the code gives the address scheme; this is the smallest form the caller needs: the
 * country (lower case) and the tier pick the host under the default proxy host, the session's port
 * is the port, and the access token rides as the user info.
 */
fun buildProxyUrl(country: String, token: String, port: Int, tier: ProxyTier): String {
    val pool = if (tier == ProxyTier.REWARDED) "rewarded-" else ""
    val user = URLEncoder.encode(token, "UTF-8")
    return "https://$user@$pool$country.proxy.acmevpn.example:$port"
}
