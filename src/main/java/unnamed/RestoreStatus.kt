package unnamed

/** Where a user-started restore stands, as the paywall's sheet reads it ([status]). */
open class BillingStateHolder(@JvmField val status: RestoreState)

/**
 * The outcome of a "restore purchases" run: its [status], how many purchases it restored, the issue code of a
 * failure and the billing session it ran in.
 */
class RestoreStatus(
    status: RestoreState,
    @JvmField val restoredCount: Int,
    @JvmField val code: String?,
    @JvmField val sessionId: String?,
) : BillingStateHolder(status) {
    /** No restore run yet (IDLE), the billing manager's starting state. */
    constructor() : this(RestoreState.IDLE, 0, null, null)

    /** The compiled callers' form: the last argument is the default mask of the fields left out. */
    constructor(status: RestoreState, restoredCount: Int, code: String?, sessionId: String?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(status, restoredCount, code, sessionId)

    override fun equals(other: Any?): Boolean = other is RestoreStatus && other.status == status &&
        other.restoredCount == restoredCount && other.code == code && other.sessionId == sessionId

    override fun hashCode(): Int = listOf(status, restoredCount, code, sessionId).hashCode()

    override fun toString(): String = "RestoreStatus(status=$status, restoredCount=$restoredCount, code=$code, sessionId=$sessionId)"

    companion object {
        /** No restore run yet. */
        @JvmField val IDLE = RestoreStatus(RestoreState.IDLE, 0, null, null)
    }
}
