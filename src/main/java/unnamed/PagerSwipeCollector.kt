package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the user's drags on the hub pager. A drag that starts marks the drag as in progress, notes the page it
 * started from, waits for the pager to settle and allows the mode haptic again; a drag that stops or is cancelled
 * only ends the drag (the settlement is awaited and cleared by the page-change handler).
 */
class PagerSwipeCollector(
    private val pagerState: PagerState,
    private val pagerDragInProgress: MutableState<Boolean>,
    private val userSwipeAwaitingSettlement: MutableState<Boolean>,
    private val userSwipeStartPage: MutableState<Int?>,
    private val modeCommitHapticPlayed: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is DragInteraction.Start -> {
                pagerDragInProgress.value = true
                userSwipeStartPage.value = pagerState.settledPage
                userSwipeAwaitingSettlement.value = true
                modeCommitHapticPlayed.value = false
            }
            is DragInteraction.Stop, is DragInteraction.Cancel -> pagerDragInProgress.value = false
        }
    }
}
