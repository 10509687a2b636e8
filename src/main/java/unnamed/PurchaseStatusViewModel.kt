package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model 21 of SwitchingProvider: the account's purchase status (its role, and whether ads may
 * show for it) beside the app-update check, for the screens that show both. The role only comes from
 * [PurchaseAcknowledger]; nothing here can raise it.
 */
class PurchaseStatusViewModel(
    val acknowledger: PurchaseAcknowledger,
    val sessionTracker: UserSessionTracker,
    val adsManager: AdsManager,
    val updateChecker: UpdateChecker,
) : ViewModel() {
    /** True only while the backend's role for the account is a paid tier. */
    val isPaid: StateFlow<Boolean> = acknowledger.roleState.isPaid

    /** False for a paid role; ads are for free accounts only. */
    val allowsAds: StateFlow<Boolean> = acknowledger.roleState.allowsAds

    /** The paid tier, or null. */
    val tier: StateFlow<SubscriptionTier?> = acknowledger.roleState.tier

    /** Whether the first-run tutorial is showing (UserSessionTracker). */
    val showTutorial: StateFlow<Boolean> = sessionTracker.showTutorial

    /** The ad placements already shown once (AdsManager); none are shown to a paid role. */
    val shownAds: StateFlow<Set<String>> = adsManager.state

    /** The update check's state (the compose root starts the check after the launch intro, introVisibilityLambda). */
    val updateState: StateFlow<UpdateCheckState> = updateChecker.state

    init {
        viewModelScope.launch { acknowledger.loadRole() }
    }

    /** Fetches the role again (after a purchase or a restore); a failure keeps the role as it was. */
    fun refreshStatus() {
        viewModelScope.launch {
            try {
                acknowledger.refreshRole()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
    }
}
