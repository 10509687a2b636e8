package unnamed

/**
 * Returns whether the value has reached 0.65.
 */
internal suspend fun thresholdCheck(fraction: Float): Boolean {
    // Inclusive: exactly 0.65 counts as reached, 0.649 does not.
    return fraction >= 0.65f
}
