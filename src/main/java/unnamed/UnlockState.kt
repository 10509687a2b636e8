package unnamed

/** The outcome of a rewarded unlock that the screen offering it is told. */
enum class UnlockState {
    /** The reward was earned and the backend confirmed the unlock. */
    UNLOCKED,
    /** The reward was earned, but the unlock was not confirmed yet. */
    PENDING,
    /** The ad was closed before the reward. */
    DISMISSED,
    /** No ad could be shown. */
    UNAVAILABLE
}
