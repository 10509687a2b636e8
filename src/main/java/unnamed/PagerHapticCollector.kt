package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState as GenerationState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

// Observes the pager and swipe state through a snapshot flow and plays a haptic for each
// distinct derived intent.
internal suspend fun PagerHapticCollector(
    pagerState: PagerState,
    userSwipeStartPage: GenerationState<Int?>,
    userSwipeAwaitingSettlement: MutableState<Boolean>,
    pagerDragInProgress: MutableState<Boolean>,
    modeCommitHapticPlayed: MutableState<Boolean>,
    haptic: HapticFeedback,
) {
    // snapshotFlow re-reads whenever any state it touches changes, and distinctUntilChanged stops
    // a repeated intent from playing the same haptic twice.
    snapshotFlow { swipeCommitIntent(pagerState, userSwipeStartPage, userSwipeAwaitingSettlement, pagerDragInProgress, modeCommitHapticPlayed) }
        .distinctUntilChanged()
        .collect(HapticCollector(haptic, 1, modeCommitHapticPlayed))
}
