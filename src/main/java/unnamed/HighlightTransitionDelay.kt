package unnamed

import kotlinx.coroutines.delay

/**
 * Moves the highlight at [index] to the transitioning state after 180 ms, unless another
 * session has started in the meantime.
 */
internal suspend fun ShareHelper.highlightTransition(
    currentSession: Long,
    index: Int,
    previousHighlight: Highlight,
) {
    delay(180)
    // A newer session makes this one stale, so its update is dropped.
    if (currentSession != sessionId) return
    update(index, ItemState.TRANSITIONING, previousHighlight)
}
