/*
 * Shows the dock only when the hub stays idle and unmoved across a 200 ms pause. It returns early
 * unless this state is idle. After the wait, it rebuilds the hub state from the live states and
 * sets the dock visible only if the page, the offset and idleness all still hold.
 */
package unnamed

import androidx.compose.runtime.MutableState

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.delay

private suspend fun HubUiState.waitForDockState(
    vpnListState: ListState,
    sitesListState: ListState,
    touchGenerationState: GenerationState,
    dockVisibleState: MutableBoolState,
    contentTouchingState: MutableBoolState,
    hubResumedState: MutableBoolState,
    pagerState: PagerState,
    dockRevealBlockedState: MutableState<Boolean>
) {
    if (!ConnectionHubComposables.isIdleState(this)) {
        return
    }
    delay(200L)
    val currentHubState = HubStateCollectorCoroutine.createHubState(
        pagerState,
        vpnListState,
        sitesListState,
        contentTouchingState,
        touchGenerationState,
        dockVisibleState,
        hubResumedState,
        dockRevealBlockedState
    )
    // Comparing page and offset detects scrolling during the wait. For example, page 1 at offset 0
    // before and page 1 at offset 0.3 after leaves the dock hidden.
    if (this.page() == currentHubState.page()) {
        if (this.offset() == currentHubState.offset()) {
            if (ConnectionHubComposables.isIdleState(currentHubState)) {
                dockVisibleState.setValue(true)
            }
        }
    }
}
