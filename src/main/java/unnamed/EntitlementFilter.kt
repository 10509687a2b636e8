/*
 * Takes server settings paired with a set of active codes and publishes them into the owner's
 * state. Servers starting with "RN" or "FX" are dropped from both lists. Only the RESTRICTED_FREE
 * tier gets a non-empty allowed set, made from the other servers.
 */
package unnamed

class EntitlementFilter(private val owner: ProxySettingsViewModel) {
    suspend operator fun invoke(selection: Pair<ServerSettings, Set<String>>) {
        val info = selection.first
        val rnServers = info.servers.filter { server -> !server.startsWith("RN") && !server.startsWith("FX") }
        val otherServers = info.others.filter { server -> !server.startsWith("RN") && !server.startsWith("FX") }
        val restricted = info.tier == ProviderTier.RESTRICTED_FREE
        val premiumServers = if (!restricted) {
            emptySet()
        } else {
            // Example: others A, B and C that normalize to themselves, with manifest {A} and
            // active {C}, leave allowed as {B}. Codes that normalize to null are dropped.
            val manifest = rnServers.mapNotNull { ServerCodes.normalize(it) }.toSet()
            val active = selection.second.mapNotNull { ServerCodes.normalize(it) }.toSet()
            otherServers.mapNotNull { ServerCodes.normalize(it) }
                .filter { server -> !server.startsWith("RN") && !server.startsWith("FX") }
                .filter { server -> !manifest.contains(server) }.filter { server -> !active.contains(server) }.toSet()
        }

        val stateFlow = owner.state
        stateFlow.value = stateFlow.value.copy(
            servers = rnServers,
            otherServers = otherServers,
            selectedServer = info.selectedServer,
            quota = info.quota,
            notice = info.notice,
            restricted = restricted,
            allowed = premiumServers
        )
    }
}
