package unnamed

/** How a rewarded ad ended for its caller. */
enum class RewardResult {
    /** The ad was shown and the reward earned before it was dismissed. */
    EARNED,
    /** The ad was shown and dismissed without the reward. */
    DISMISSED,
    /** The ad did not load or could not be shown. */
    FAILED,
    /** No ad may be shown now (ads off, or another full-screen ad on screen). */
    UNAVAILABLE
}
