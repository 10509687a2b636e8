package unnamed

/**
 * Where a user-started "restore purchases" run stands, as the paywall reports it.
 */
enum class RestoreState {
    IDLE,
    IN_PROGRESS,
    RESTORED,
    NO_PURCHASES_FOUND,
    RETRYABLE_FAILURE,
    FAILURE,
}
