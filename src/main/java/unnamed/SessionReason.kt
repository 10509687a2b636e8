package unnamed

/** Why a persisted session is cleared. */
enum class SessionReason {
    /** The stored credentials are replaced or dropped locally. */
    CREDENTIALS,

    /** The session ends, so its tunnel is torn down as well ([EventBus.endSession]). */
    SESSION_END,
}
