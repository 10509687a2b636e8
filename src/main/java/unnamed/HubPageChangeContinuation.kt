/*
 * Reacts to the hub pager settling on a page. It marks visited pages as retained, shows the
 * connection dock, plays the mode-commit haptic if it has not yet been played, and switches the
 * view model's protection mode to match the page.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.HapticController as Haptic

suspend fun reference(
    page: Int,
    initialHubPage: Int,
    haptic: Haptic,
    connectViewModel: ConnectViewModel,
    retainVisitedHubPages: MutableState<Boolean>,
    isConnectionDockVisible: MutableState<Boolean>,
    userSwipeAwaitingSettlement: MutableState<Boolean>,
    modeCommitHapticPlayed: MutableState<Boolean>,
    userSwipeStartPage: MutableState<Int?>
) {
    if (page != initialHubPage) {
        retainVisitedHubPages.value = true
    }
    isConnectionDockVisible.value = true
    // Play the haptic once when a user swipe settles on another page
    if (userSwipeAwaitingSettlement.value && !modeCommitHapticPlayed.value) {
        if (userSwipeStartPage.value != page) {
            haptic.perform()
            modeCommitHapticPlayed.value = true
        }
    }
    // This flag is cleared on every call, so a later settle with no new swipe plays no haptic.
    userSwipeAwaitingSettlement.value = false
    // A result of 0 from page.coerceIn(0, 1) selects VPN; anything else selects UNBLOCK.
    val mode = if (page.coerceIn(0, 1) == 0) {
        ProtectionMode.VPN
    } else {
        ProtectionMode.UNBLOCK
    }
    val b = connectViewModel.connectStateFlow.value.mode
    // Calls setConnectionMode only when the mode changes. For example, page 3 coerces to 1, which
    // selects UNBLOCK.
    if (b != mode) {
        connectViewModel.setConnectionMode(mode)
    }
}
