package unnamed

/**
 * The catalog load state of one billing session: its phase, how many plans were loaded, the
 * error of a failed load, and the session id the state belongs to.
 */
data class CatalogState(
    val phase: SyncPhase? = null,
    val planCount: Int = 0,
    val error: String? = null,
    val sessionId: String? = null,
)
