package unnamed

/** Why a persisted session is cleared. */
enum class SessionReason {
    /** The stored credentials are replaced or dropped locally. */
    CREDENTIALS,

    /** The session ends, so the backend is told as well. */
    SESSION_END,
}
