/*
 * Brings the pager to the page for the current protection mode: VPN is page 0, UNBLOCK is page 1,
 * and any other mode calls UnreachableHelper.fail and returns.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

private suspend fun pagerSyncLambda(
    pagerState: PagerState,
    connectState: ComposeStateGetter<VpnUiState>,
    userSwipeAwaitingSettlement: BooleanState,
) {
    val targetPage = when ((connectState.value as VpnUiState).mode) {
        ProtectionMode.VPN -> 0
        ProtectionMode.UNBLOCK -> 1
        else -> {
            UnreachableHelper.fail()
            return
        }
    }
    // Checking settledPage as well catches a pager still moving, such as currentPage 1 with
    // settledPage 0; the swipe flag is cleared before animating.
    if (
        pagerState.currentPage != targetPage ||
        pagerState.settledPage != targetPage
    ) {
        userSwipeAwaitingSettlement.value = false
        pagerState.animateScrollToPage(targetPage)
    }
}
