package unnamed

class ConfigRefreshCoroutine(
    private val vpn: VpnConnection,
    private val refreshed: ProfileSettings
) : SuspendLambda(1) {
    /**
     * Builds the config from the refreshed settings.
     */
    suspend operator fun invoke(): Any? {
        return vpn.policyBuilder.buildConfig(refreshed)
    }
}
