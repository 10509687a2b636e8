package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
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
 * It also runs the start-up paywall and shows the gift welcome ([StartupPaywall]).
 */
@Composable
fun PaywallHost(activity: ComponentActivity) {
    val billing = remember(activity) { ViewModelProvider(activity)[YearlyPurchaseViewModel::class.java] }
    val opener = billing.paywall
    val locked = opener.lockedLocation.value
    if (locked != null) {
        LocationUnlockDialog(activity, opener, locked)
    }
    // Switching the purchase UI off (a feature-flag update) puts an open paywall away.
    val purchaseUiVisible = billing.featureFlags.collectAsState().value.googlePlayBilling.purchaseUiVisible
    LaunchedEffect(purchaseUiVisible) { BillingSheetVisibilityCoroutine(purchaseUiVisible, opener.showBillingSheet) }
    if (opener.showBillingSheet.value) {
        val onClose = remember(opener) { Invokable { opener.close() } }
        // Defaults bit 2: the screen takes the view models from the activity (its ViewModelStoreOwner).
        PaywallScreenKt.SubscriptionScreen(onClose, null, null, currentComposer, 0, 2)
    }
    StartupPaywall(activity, opener, billing, purchaseUiVisible, locked != null)
}

/**
 * The start-up paywall and the gift welcome that takes priority over it. Once a process, when nothing blocks it and
 * its conditions hold (StartupConditions), StartupPaywallCoroutine opens the paywall by itself (source OTHER); an
 * account whose premium gift is active (its role's premiumGift) is shown the gift welcome instead, and the paywall
 * is not opened at this start. What blocks: the running tutorial, a locked location's unlock dialog, the update
 * prompt and the gift welcome; a paywall the coroutine opened gives way to them. No start-up offer is recorded
 * anywhere ([ReminderState]), so the offer the coroutine reads is none.
 */
@Composable
private fun StartupPaywall(
    activity: ComponentActivity,
    opener: PaywallOpener,
    billing: YearlyPurchaseViewModel,
    purchaseUiVisible: Boolean,
    unlockOpen: Boolean,
) {
    val tutorial = remember(activity) { ViewModelProvider(activity)[TutorialViewModel::class.java] }
    val updates = remember(activity) { ViewModelProvider(activity)[AppUpdateViewModel::class.java] }
    val tierState = billing.tierState.collectAsState().value
    val tier = TierSnapshots.from(tierState)
    val accountId = tierState.accountId?.takeIf { it.isNotBlank() }
    val giftActive = billing.uiState.collectAsState().value?.status == "active"
    val tutorialOver = tutorial.tracker.gateState.collectAsState().value == TutorialGateState.Completed
    val tutorialRunning = tutorial.tutorialState.collectAsState().value.active
    val updateShown = updates.state.collectAsState().value.status != null
    val welcome = giftActive && !opener.giftWelcomeHandled.value
    if (welcome) GiftWelcome { opener.giftWelcomeHandled.value = true }
    val facts = listOf(
        tutorialRunning || unlockOpen || updateShown || welcome,
        accountId != null, tier.status !in TierSnapshots.defaults, tier.status == TierStatus.FREE, purchaseUiVisible,
        StoreChecks.isStoreAvailable(activity), tutorialOver,
    )
    LaunchedEffect(facts, giftActive, accountId) {
        val conditions = StartupConditions(facts[0], facts[1], facts[2], facts[3], facts[4], facts[5], facts[6])
        StartupPaywallCoroutine(
            giftActive, conditions, billing, NoStartupOffer, accountId,
            opener.startupPaywallHandled, opener.autoPresentedPaywall, opener.showBillingSheet,
        )()
    }
}

/** The start-up offer the paywall reads: none is recorded. */
private object NoStartupOffer : ScreenStates.zf6<ReminderState?> {
    override val value: ReminderState? get() = null
}

/**
 * The gift welcome: the first commit's perks of the premium the gift brings (PremiumGiftWelcomeLambda) and its Skip
 * (SettingsScreenContent's variant 26), which puts it away.
 */
@Composable
private fun GiftWelcome(onSkip: () -> Unit) {
    Dialog(onDismissRequest = onSkip) {
        Column(
            Modifier.background(colorOf(ColorPalette.surface), RoundedCornerShape(18.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val perks = remember { PremiumGiftWelcomeLambda(260f, PremiumDimensions(12f)) }
            perks.invoke(currentComposer, 0)
            TextButton(onClick = onSkip, Modifier.align(Alignment.End)) { ScreenContent(26, this) }
        }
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
                        val now = connect.connectStateFlow.value
                        if (!isConnecting(now) && !now.state.isConnected()) connect.connect(activity = activity, country = code)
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
