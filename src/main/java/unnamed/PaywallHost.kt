package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch

/** The application's paywall opener, as the activity's billing view model holds it. */
fun paywallOpener(activity: ComponentActivity): PaywallOpener =
    ViewModelProvider(activity)[YearlyPurchaseViewModel::class.java].paywall

/**
 * Draws over the main tabs what the paywall opener asks for: the unlock dialog of a tapped locked location
 * ([PaywallOpener.lockedLocation]) and the paywall while it is open ([PaywallOpener.showBillingSheet]): the
 * subscription screen with the activity's billing and notification view models; its close closes the opener.
 * When the served flags switch the purchase UI off, an open paywall is put away (BillingSheetVisibilityCoroutine).
 */
@Composable
fun PaywallHost(activity: ComponentActivity) {
    val opener = remember(activity) { paywallOpener(activity) }
    val locked = opener.lockedLocation.value
    if (locked != null) {
        LocationUnlockDialog(activity, opener, locked)
    }
    // Switching the purchase UI off (a feature-flag update) puts an open paywall away.
    val billing = remember(activity) { ViewModelProvider(activity)[YearlyPurchaseViewModel::class.java] }
    val purchaseUiVisible = billing.featureFlags.collectAsState().value.googlePlayBilling.purchaseUiVisible
    LaunchedEffect(purchaseUiVisible) { BillingSheetVisibilityCoroutine(purchaseUiVisible, opener.showBillingSheet) }
    if (opener.showBillingSheet.value) {
        val onClose = remember(opener) { Invokable { opener.close() } }
        // Defaults bit 2: the screen takes the view models from the activity (its ViewModelStoreOwner).
        PaywallScreenKt.SubscriptionScreen(onClose, null, null, currentComposer, 0, 2)
    }
}

/**
 * The unlock dialog of a locked location: watching the rewarded ad unlocks it through the backend (the dialog then
 * closes and the location is selected, and connected to unless a connection is already up, which then moves to it);
 * upgrade opens the paywall; a tap beside the card dismisses it. While the ad runs the dialog shows its progress and
 * takes no other tap. An ad that brings no unlock leaves the dialog open.
 */
@Composable
private fun LocationUnlockDialog(activity: ComponentActivity, opener: PaywallOpener, code: String) {
    val connect = remember(activity) { ViewModelProvider(activity)[ConnectViewModel::class.java] }
    val scope = rememberCoroutineScope()
    val loading = remember(code) { mutableStateOf(false) }
    val onWatchAd = remember(code) {
        Invokable {
            loading.value = true
            scope.launch {
                // The account's backend id as the session stores it ("torrivoUserId"); the backend grants the
                // reward to that account.
                val userId = connect.sessionStore.accountId().orEmpty()
                connect.unlockRewardCoroutine(code, { outcome ->
                    if (outcome == UnlockState.UNLOCKED) {
                        if (opener.lockedLocation.value == code) opener.lockedLocation.value = null
                        val now = connect.connectStateFlow.value.state
                        val active = now == VpnConnectionState.CONNECTED_VPN || now == VpnConnectionState.CONNECTED_UNBLOCK ||
                            now == VpnConnectionState.CONNECTING_VPN || now == VpnConnectionState.CONNECTING_UNBLOCK
                        if (!active) connect.connect(activity = activity, country = code)
                    }
                }, activity, userId)
                loading.value = false
            }
        }
    }
    val onUpgrade = remember(code) {
        Invokable {
            opener.lockedLocation.value = null
            opener.open(PaywallSource.OTHER)
        }
    }
    val onDismiss = remember(code) { Invokable { opener.lockedLocation.value = null } }
    AppUtils.UnlockDialogContent(code, loading.value, true, onWatchAd, onUpgrade, onDismiss, currentComposer, 0)
}
