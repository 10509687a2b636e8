/*
 * Watches the pager's settled page and hands each new page, together with the caller's shared
 * state flags, to reference. collectLatest cancels any handling still running for an older page
 * when a newer page settles.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

suspend inline fun HubPagerSetupCoroutine(pagerState: PagerState, initialHubPage: Int, haptic: HapticController, connectViewModel: ConnectViewModel, retainVisitedHubPages: MutableState<Boolean>, isConnectionDockVisible: MutableState<Boolean>, userSwipeAwaitingSettlement: MutableState<Boolean>, modeCommitHapticPlayed: MutableState<Boolean>, userSwipeStartPage: MutableState<Int?>)
{
    // snapshotFlow re-reads the settled page whenever the snapshot state it reads changes.
    val pagerFlow = snapshotFlow { pagerState.settledPage }
    // The first emission is the page settled when collection starts, so the handler runs once at
    // once. After that, repeats are dropped: settled pages 0, 2, 2, 1 run the handler for 0, 2 and
    // 1.
    pagerFlow.distinctUntilChanged().collectLatest { page -> reference(page, initialHubPage, haptic, connectViewModel, retainVisitedHubPages, isConnectionDockVisible, userSwipeAwaitingSettlement, modeCommitHapticPlayed, userSwipeStartPage) }
}
