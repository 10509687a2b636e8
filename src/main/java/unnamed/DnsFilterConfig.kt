@file:JvmName("DnsFilterConfig")

package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The DNS filter's part of a VPN config: the merged rule set that FilterCache built from the enabled
 * lists, answered NXDOMAIN by the DNS, and the filter revision it was built for. The revision rides
 * in the config under FILTER_REVISION_KEY, so the service can report which filter it runs
 * (VpnStatus.filterVersion); the engine gets the config without it (sing-box refuses unknown
 * top-level fields).
 */
const val DNS_FILTER_RULE_SET_TAG = "dns-filter"
const val FILTER_REVISION_KEY = "_dns_filter_revision"

/**
 * Adds the filter of state to config when the filter is in force (on, paid for, with enabled lists,
 * as DnsFilterRepository.loadWhenConnected expects it) and its merged rules are on disk: the compiled
 * rule set, else its source. Otherwise config is returned unchanged.
 */
fun FilterCache.applyFilter(config: String, state: FilterListState): String {
    if (!state.enabled || !state.paidEligible || state.activeEntries().isEmpty()) return config
    val compiled = state.mergedCompiledFile?.let { resolveFile(it, ".srs") }?.takeIf { it.isFile }
    val source = state.mergedRulesFile?.let { resolveFile(it, ".json") }?.takeIf { it.isFile }
    val file = compiled ?: source ?: return config
    val root = JSONObject(config)
    val route = root.optJSONObject("route") ?: JSONObject().also { root.put("route", it) }
    val ruleSets = route.optJSONArray("rule_set") ?: JSONArray().also { route.put("rule_set", it) }
    ruleSets.put(
        JSONObject()
            .put("type", "local")
            .put("tag", DNS_FILTER_RULE_SET_TAG)
            .put("format", if (file == compiled) "binary" else "source")
            .put("path", file.absolutePath),
    )
    val dns = root.optJSONObject("dns") ?: JSONObject().also { root.put("dns", it) }
    val rules = dns.optJSONArray("rules") ?: JSONArray()
    // SingboxConfigFactory puts the reverse-lookup rule and the two rules for the app's own domains
    // first; the filter comes right after them, where the ad-block rule goes, so the app's own
    // domains are never filtered.
    val at = minOf(3, rules.length())
    val ordered = JSONArray()
    for (i in 0 until rules.length()) {
        if (i == at) ordered.put(filterDnsRule())
        ordered.put(rules.get(i))
    }
    if (at == rules.length()) ordered.put(filterDnsRule())
    dns.put("rules", ordered)
    return root.put(FILTER_REVISION_KEY, state.revision).toString()
}

private fun filterDnsRule(): JSONObject =
    JSONObject()
        .put("rule_set", JSONArray().put(DNS_FILTER_RULE_SET_TAG))
        .put("action", "predefined")
        .put("rcode", "NXDOMAIN")

/** The filter revision a config carries; null for none, or for a config that is not JSON. */
fun filterRevisionOf(config: String?): String? {
    if (config.isNullOrBlank()) return null
    return runCatching { JSONObject(config).optString(FILTER_REVISION_KEY).ifEmpty { null } }.getOrNull()
}

/** The config as the engine runs it: without the filter revision. */
fun engineConfigOf(config: String): String {
    if (filterRevisionOf(config) == null) return config
    return JSONObject(config).apply { remove(FILTER_REVISION_KEY) }.toString()
}

/**
 * The filter revision the service runs: that of the profile's config while its tunnel is starting
 * or up; none while stopped or refused.
 */
fun loadedFilterVersion(profile: ProfileSettings?, state: ConnectionState): String? =
    when (state) {
        ConnectionState.DISCONNECTED, ConnectionState.DISCONNECTING, ConnectionState.INVALID -> null
        else -> filterRevisionOf(profile?.config)
    }

/**
 * A status after which the service does nothing more with its config until asked: the tunnel runs
 * (verified or not), was refused or is stopped. While it connects, reconnects or verifies, the
 * status still shows what it had before, and the engine may yet refuse the new config.
 */
val VpnStatus.settled: Boolean
    get() = connectionState in setOf(ConnectionState.CONNECTED, ConnectionState.UNVERIFIED, ConnectionState.INVALID, ConnectionState.DISCONNECTED)

/** LOAD_FAILED when the service refused (INVALID) a config that carries a filter. */
fun filterLoadError(profile: ProfileSettings?, state: ConnectionState): FilterError? =
    if (state == ConnectionState.INVALID && filterRevisionOf(profile?.config) != null) FilterError.LOAD_FAILED else null
