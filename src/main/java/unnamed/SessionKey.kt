package unnamed

/**
 * Identifies the signed-in session that a billing operation belongs to: the account that owns it
 * and the id of that session.
 */
data class SessionKey(val owner: String, val sessionId: String)
