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
     * Runs block while no filter rebuild commits (under the repository's lock), so a VPN config
     * built in it sees one settled filter state.
     */
    suspend fun <T> runRefresh(block: suspend () -> T): T
}
