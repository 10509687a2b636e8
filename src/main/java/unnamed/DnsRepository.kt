package unnamed

/**
 * The DNS filter repository as TorrivoApplication sees it at start-up (DnsFilterRepository is the
 * one implementation, bound as dnsRepositoryProvider).
 */
interface DnsRepository {
    /** Starts following the account token; called once, before DnsLifecycleCallbacks is registered. */
    fun startObserving()

    /** Asks for one more rebuild and hand-over of the filter rules to the VPN. */
    fun requestRefresh()

    /**
     * Builds a VPN config with create while no filter rebuild commits (under the repository's lock),
     * and adds the filter of that settled state to it (its rule set and revision).
     */
    suspend fun runRefresh(create: suspend () -> String): String
}
