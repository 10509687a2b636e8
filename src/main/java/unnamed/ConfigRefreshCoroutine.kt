/*
 * Builds the VPN configuration from the refreshed profile settings and returns the result.
 */
package unnamed

class ConfigRefreshCoroutine(
    private val vpn: VpnConnection,
    private val refreshed: ProfileSettings
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return vpn.buildConfig(refreshed)
    }
}
