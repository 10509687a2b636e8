/*
 * Builds a route configuration from the resolved profile settings using the connection's config
 * factory.
 */
package unnamed

suspend fun ResolveConfigContinuation(vpn: VpnConnection, resolvedConfig: ProfileSettings): Any? {
    return vpn.configFactory.buildRouteConfig(resolvedConfig)
}
