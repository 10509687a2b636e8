package unnamed

import androidx.compose.ui.unit.Velocity

/**
 * Dispatches a fling through pre-fling, the own fling and post-fling, and returns
 * the velocity consumed in total.
 */
suspend fun UserScrollScope.TimeOffsetCalculator(velocity: Velocity): Velocity {
    val consumedByPreFling = nestedScrollConnectionNode.onPreFling(velocity)
    val availableAfterPreFling = velocity - consumedByPreFling
    val availableAfterScroll = flingScroll(availableAfterPreFling)
    val consumedByScroll = availableAfterPreFling - availableAfterScroll
    val consumedAfterFling = nestedScrollConnectionNode.onPostFling(consumedByScroll, availableAfterScroll)
    // Total consumed is the velocity minus what stays unconsumed. For example, with 100 in, 20
    // pre-fling, 30 left after scroll and 10 post-fling: 100 - (30 - 10) = 80.
    val totalAvailableBeforeConsumed = velocity - (availableAfterScroll - consumedAfterFling)
    return totalAvailableBeforeConsumed
}
