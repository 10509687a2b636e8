package unnamed

import androidx.compose.runtime.MutableState as ha4
import unnamed.HapticController as Haptic

suspend fun reference(
    page: Int,
    initialHubPage: Int,
    haptic: Haptic,
    connectViewModel: ConnectViewModel,
    retainVisitedHubPages: ha4<Boolean>,
    isConnectionDockVisible: ha4<Boolean>,
    userSwipeAwaitingSettlement: ha4<Boolean>,
    modeCommitHapticPlayed: ha4<Boolean>,
    userSwipeStartPage: ha4<Int?>
) {
    if (page != initialHubPage) {
        // Never set back to false by this function.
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
    // Cleared on every call, whether or not the haptic played.
    userSwipeAwaitingSettlement.value = false
    // A result of 0 from page.coerceIn(0, 1) selects VPN; anything else selects UNBLOCK.
    val mode = if (page.coerceIn(0, 1) == 0) {
        ProtectionMode.VPN
    } else {
        ProtectionMode.UNBLOCK
    }
    val b = connectViewModel.connectStateFlow.value.mode
    // The mode is set only when it differs from the current one.
    if (b != mode) {
        connectViewModel.setConnectionMode(mode)
    }
}
