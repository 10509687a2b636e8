package unnamed

/**
 * What SingboxConfigFactory needs of the user's session for the proxy outbounds: the access token
 * (null when there is none), the proxy port and the countries unlocked by rewarded ads.
 */
data class ProxySession(
    val accessToken: String?,
    val port: Int,
    val rewardedCountries: Set<String>,
)
