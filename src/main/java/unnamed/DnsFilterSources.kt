package unnamed

import android.util.Log
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/** DnsFilterRepository's names for the graph's bindings it is built with (SwitchingProvider case 0). */
typealias UserPreferences = AppPreferences
typealias AccountSession = DataStore
typealias VpnController = EventBus

/** The account's role as the backend last reported it (PreferenceKeys.ROLE, null while none is stored). */
val AppPreferences.subscriptionTier: Flow<String?>
    get() = dataStore.data.map { it[PreferenceKeys.ROLE] }

/** The access token stored in the preferences DataStore at sign-in (AppSettings writes it). */
val AppPreferences.accountToken: Flow<String?>
    get() = dataStore.data.map { it[PreferenceKeys.ACCESS_TOKEN] }

/** The signed-in session's access token, null while signed out. */
fun AccountSession.currentToken(): String? = accessToken()

/**
 * Hands the current filter state to the VPN: the connection rebuilds its config and sends it to a
 * running service as a refresh (it does nothing while no tunnel is up or wanted).
 */
suspend fun VpnController.awaitReady() {
    (this as VpnConnection).reload()
}

/** Whether the connection currently holds an established tunnel. */
fun VpnController.isTunnelUp(): Boolean = (this as VpnConnection).mergedState.value == ConnectionState.CONNECTED

/** Receives failures that a filter step records but does not rethrow. */
fun interface ErrorHandler {
    fun handle(error: Throwable)
}

/** Logs the failure. */
val defaultErrorHandler = ErrorHandler { error -> Log.w("DnsFilterRepository", "DNS filter step failed", error) }

/** Where a filter list's text comes from: a file already on disk. */
class ListSource(val file: File)

/**
 * One filter list parsed into blocked domains and exception domains (lines written @@). Accepted
 * lines: hosts entries ("0.0.0.0 ads.example"), adblock domain rules ("||ads.example^") and bare
 * domains; comments (! or #) and other rules are skipped.
 */
class ParsedList(val domains: List<String>, val exceptions: List<String>) {
    fun ruleCount(): Int = domains.size + exceptions.size

    fun toJson(): JSONObject = JSONObject()
        .put("domains", JSONArray(domains))
        .put("exceptions", JSONArray(exceptions))

    companion object {
        private val DOMAIN = Regex("^(?=.{1,253}$)([a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z][a-z0-9-]{0,61}[a-z0-9]$")
        private val HOSTS_ADDRESSES = setOf("0.0.0.0", "127.0.0.1", "::", "::1")

        fun parse(bytes: ByteArray): ParsedList {
            // Binary content is no filter list.
            requireFilter(bytes.none { it == 0.toByte() }, FilterError.UNSUPPORTED_FORMAT)
            val domains = LinkedHashSet<String>()
            val exceptions = LinkedHashSet<String>()
            for (raw in String(bytes, Charsets.UTF_8).lineSequence()) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("!") || line.startsWith("#") || line.startsWith("[")) continue
                if (line.startsWith("@@")) {
                    adblockDomain(line.substring(2))?.let { exceptions.add(it) }
                    continue
                }
                val found = when {
                    line.startsWith("||") -> listOfNotNull(adblockDomain(line))
                    else -> {
                        // A hosts line may name several hosts after the address; a comment starts at a
                        // '#' after blank space, so element-hiding rules (site##selector) stay whole and are skipped.
                        val parts = line.replace(Regex("\\s#.*$"), "").trim().split(Regex("\\s+"))
                        when {
                            parts.size >= 2 && parts[0] in HOSTS_ADDRESSES -> parts.drop(1).mapNotNull { normalize(it) }
                            parts.size == 1 -> listOfNotNull(normalize(parts[0]))
                            else -> emptyList()
                        }
                    }
                }
                found.filter { it != "localhost" }.forEach { domains.add(it) }
            }
            return ParsedList(domains.toList(), exceptions.toList())
        }

        /** Reads a parsed list back from its rules file (the JSON toJson wrote). */
        fun fromJson(json: JSONObject): ParsedList {
            fun strings(key: String): List<String> {
                val array = json.optJSONArray(key) ?: return emptyList()
                return (0 until array.length()).map { array.getString(it) }
            }
            return ParsedList(strings("domains"), strings("exceptions"))
        }

        fun from(source: ListSource): ParsedList = parse(source.file.readBytes())

        /** "||ads.example^" (options after $ are not supported: such rules are skipped). */
        private fun adblockDomain(rule: String): String? {
            if (!rule.startsWith("||") || rule.contains('$')) return null
            val body = rule.removePrefix("||").removeSuffix("^")
            if (body.contains('/') || body.contains('*') || body.contains('^')) return null
            return normalize(body)
        }

        private fun normalize(value: String): String? {
            val domain = value.trim().trimEnd('.').lowercase(Locale.ROOT)
            return if (DOMAIN.matches(domain)) domain else null
        }
    }
}

/**
 * Downloads filter lists through the project's ListStore (redirects followed by hand, one 60 s deadline,
 * 32 MiB at most); progress reports the bytes received and the total when the server sent a length.
 */
class ImmutableFileCache {
    private val store = ListStore()

    suspend fun load(address: String, progress: (Long, Long?) -> Unit): ByteArray = store.download(address, progress)
}
