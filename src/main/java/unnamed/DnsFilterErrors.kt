package unnamed

/** A DNS filter step failed for the given reason; DnsFilterRepository publishes error. */
open class FilterException(val error: FilterError) : Exception(error.name)

/** The filter configuration changed while merged rules were built; the build is run again. */
class ConfigChangedException : Exception("DNS filter configuration changed during the build")

/** Throws FilterException(error) unless condition holds. */
fun requireFilter(condition: Boolean, error: FilterError) {
    if (!condition) throw FilterException(error)
}

/** What a DNS filter task is doing, for the screen's progress line. */
sealed class TaskStatus {
    /** Fetching a list: received bytes so far, total when the server sent a length. */
    data class Downloading(val listId: String, val received: Long, val total: Long?) : TaskStatus()

    /** Parsing a list or merging the enabled lists into one rule set. */
    object Processing : TaskStatus()

    /** Handing the merged rules to the VPN. */
    object Applying : TaskStatus()
}

/**
 * Which form of the merged rules is on disk: the compiled binary rule set, only its JSON
 * source, or neither (only the per-list rule files).
 */
enum class StorageMode { BINARY, SOURCE, PER_LIST }
