package unnamed

/**
 * The billing status for one session: its code, an optional message (an issue code or text) and
 * the billing session it belongs to. The default is the neutral IDLE status with no session.
 */
data class DevicePlayBillingStatus(
    @JvmField val code: BillingStatusCode = BillingStatusCode.IDLE,
    @JvmField val message: String? = null,
    @JvmField val sessionId: String? = null,
) {
    /** The compiled callers' form with no message: the last argument is the default mask of the fields left out. */
    constructor(code: BillingStatusCode, sessionId: String?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(code, null, sessionId)
}
