package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.foundation.pager.PagerState as PagerModel

class PagerSwipeCoroutine(
    private val pagerState: PagerModel,
    private val pagerDragInProgress: BooleanState,
    private val userSwipeAwaitingSettlement: BooleanState,
    private val userSwipeStartPage: androidx.compose.runtime.MutableState<Int?>,
    private val modeCommitHapticPlayed: BooleanState,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val channel = pagerState.interactionSource.interactions
        // Collection lasts as long as this coroutine. The collector updates the drag, settlement,
        // start page and haptic states.
        channel.collect(PagerSwipeCollector(pagerState, pagerDragInProgress, userSwipeAwaitingSettlement, userSwipeStartPage, modeCommitHapticPlayed))
    }
}
