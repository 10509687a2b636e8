package unnamed

import java.util.Locale
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/** What FilterCache.updateList stores for a list: its rule count and its rules file's JSON. */
interface ParsedRules {
    fun ruleCount(): Int

    fun toJson(): JSONObject
}

/**
 * DNS filter rules as a list's rules file and the merged rules hold them: exact domains (domains, sing-box's
 * "domain" rule) and domain suffixes (exceptions, its "domain_suffix" rule, which also matches every name below the
 * suffix), written as rule-set source version 3.
 */
open class RuleSet(@JvmField val domains: List<String>, @JvmField val exceptions: List<String>) : ParsedRules {
    private val domainSet by lazy { domains.toHashSet() }
    private val suffixSet by lazy { exceptions.toHashSet() }

    override fun ruleCount(): Int = domains.size + exceptions.size

    /** {"version":3,"rules":[{"domain":[...],"domain_suffix":[...]}]}. */
    override fun toJson(): JSONObject = JSONObject().put("version", 3).put(
        "rules",
        JSONArray().put(JSONObject().put("domain", JSONArray(domains)).put("domain_suffix", JSONArray(exceptions))),
    )

    /** Whether the rules block domain: one of the domains, or the name of a suffix or one below it. */
    fun matches(domain: String): Boolean {
        if (domain in domainSet) return true
        var candidate = domain
        while (candidate.isNotEmpty()) {
            if (candidate in suffixSet) return true
            candidate = candidate.substringAfter('.', "")
        }
        return false
    }
}

/**
 * A filter list's rules as DnsFilterRepository downloads and reads them; parse runs the filter-list parser
 * (ActionDispatcher2's tag 11) over the list's bytes.
 */
open class ParsedList(domains: List<String>, exceptions: List<String>) : RuleSet(domains, exceptions) {
    companion object {
        fun parse(bytes: ByteArray): ParsedList = ActionDispatcher2(11, bytes).invoke() as FilterResult

        fun from(source: ListSource): ParsedList = parse(source.file.readBytes())
    }
}

/** A filter list's rules as its parser returns them. */
class FilterResult(domains: List<String>, exceptions: List<String>) : ParsedList(domains, exceptions)

/**
 * What the filter-list parser knows of hosts files: the addresses a hosts line blocks with (domainSet), the lines
 * that a hosts file carries for the system itself (blockedPairs, address and host as the parser joins them), which
 * are dropped, the host names that are never blocked (exceptions), and a rule's domain normalized.
 */
object FilterRules {
    @JvmField
    val domainSet: Set<String> = setOf("0.0.0.0", "127.0.0.1", "::", "::1")

    @JvmField
    val blockedPairs: Set<String> = setOf(
        "127.0.0.1 localhost", "127.0.0.1 localhost.localdomain", "127.0.0.1 local", "255.255.255.255 broadcasthost",
        "::1 localhost", "::1 ip6-localhost", "::1 ip6-loopback", "::1 localhost ip6-localhost ip6-loopback",
        "fe80::1%lo0 localhost", "ff00::0 ip6-localnet", "ff00::0 ip6-mcastprefix", "ff02::1 ip6-allnodes",
        "ff02::2 ip6-allrouters", "ff02::3 ip6-allhosts", "0.0.0.0 0.0.0.0",
    )

    @JvmField
    val exceptions: Set<String> = setOf(
        "localhost", "localhost.localdomain", "local", "broadcasthost", "ip6-localhost", "ip6-loopback", "0.0.0.0",
    )

    /** The domain trimmed, lower-cased and without a trailing dot; anything else throws INVALID_DOMAIN. */
    @JvmStatic
    fun normalize(domain: String): String {
        val value = domain.trim().trimEnd('.').lowercase(Locale.ROOT)
        requireFilter(DomainUtils.isValid(value), FilterError.INVALID_DOMAIN)
        return value
    }
}

/** A check the DNS filter build runs between its steps. */
fun interface Callback {
    fun invoke()
}

/** matchesPackageOrSuffix's name for the build's check. */
typealias Trigger = Callback

/** The refresh coroutine's context as RuleSetCompiler receives it. */
typealias ExecutionContext = CoroutineContext

/** RuleSetCompiler's name for FilterError. */
typealias StorageFailure = FilterError

/**
 * The build's check (RuleSetCompiler runs it between lists and steps, its rules-file reader before each file and
 * matchesPackageOrSuffix on each name): the refresh must still be active, and the repository must still publish
 * snapshot at generation, not stopped; otherwise ConfigChangedException, and the refresh builds again.
 */
class CancellationCheck(
    private val context: ExecutionContext,
    private val repository: DnsFilterRepository,
    private val snapshot: FilterListState,
    private val generation: Long,
) : Callback {
    override fun invoke() {
        context.ensureActive()
        if (repository.listFlow.value != snapshot || repository.stopped.get() || repository.generation.get() != generation) {
            throw ConfigChangedException()
        }
    }
}

/**
 * Reads an enabled list's rules file into a RuleSet: ContinuationLambda kind 9, with the build's check and the cache
 * that resolves the file (a missing or malformed file throws STORAGE_FAILED, an empty one EMPTY_LIST).
 */
@Suppress("UNCHECKED_CAST")
fun RuleListParser(check: Callback, kind: Int, cache: TaskDispatcher): (Any?) -> Any? =
    ContinuationLambda(check, kind, cache) as (Any?) -> Any?

/** The rules-file reader's failure: the stored rules could not be read. */
class RuleSetException(error: FilterError) : FilterException(error)

/** The filter errors under the name the Java readers of the filter state give them. */
object ErrorCode {
    @JvmField
    val STORAGE_FAILED = FilterError.STORAGE_FAILED

    @JvmField
    val EMPTY_LIST = FilterError.EMPTY_LIST

    @JvmField
    val TOO_LARGE = FilterError.TOO_LARGE
}
