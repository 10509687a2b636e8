package unnamed

/**
 * One billing session generation: the user's fingerprint and the session id. Work started under
 * one generation writes nothing once another one is current.
 */
data class FingerprintKey(
    val userFingerprint: String,
    val sessionId: String,
) {
    /** The session id under the name the billing manager's restore steps (ResponseHandler) read it by. */
    @JvmField val keyId: String = sessionId

    /** The session id under the name the restore's start step (DispatchLambda case 19) reads it by. */
    @JvmField val accountId: String = sessionId
}
