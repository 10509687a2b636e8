/*
 * Feeds every interaction from the pager's interaction source to a PagerSwipeCollector, which
 * shares the drag, pending-settlement, start-page and haptic states passed in here.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

class PagerSwipeCoroutine(
    private val pagerState: PagerState,
    private val pagerDragInProgress: BooleanState,
    private val userSwipeAwaitingSettlement: BooleanState,
    private val userSwipeStartPage: androidx.compose.runtime.MutableState<Int?>,
    private val modeCommitHapticPlayed: BooleanState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = pagerState.interactionSource.interactions
        // Does not return until the interactions flow ends or the coroutine is cancelled.
        channel.collect(PagerSwipeCollector(pagerState, pagerDragInProgress, userSwipeAwaitingSettlement, userSwipeStartPage, modeCommitHapticPlayed))
    }
}
