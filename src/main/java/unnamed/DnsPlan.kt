package unnamed

import org.json.JSONArray

/**
 * The DNS part of a sing-box config that SingboxConfigFactory builds: the servers, the extra
 * rules and the tag of the server that answers everything else. A null field means the factory's
 * default (the local server, no extra rules, the local tag).
 */
data class DnsPlan(
    val servers: JSONArray?,
    val rules: JSONArray?,
    val finalServer: String?,
)
