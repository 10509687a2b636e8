package unnamed

import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import com.torrivo.android.core.vpn.TorrivoVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.datastore.preferences.core.edit

/** The ways to the paywall and the location unlock from the running app, against the backend and ads stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    @get:Rule val backend = BackendRule()

    /** A started activity with a signed-in free account, the feature flags loaded and the ads SDK started. */
    private fun startSignedIn(email: String): MainActivity {
        MainActivity.notificationsRequested.set(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.signIn(email)
        val component = appComponent()
        awaitWithMainLooper { component.featureFlagManagerProvider.obtain<FeatureFlagManager>().refreshFlags(true) }
        idleUntil { component.rewardedAdManagerProvider.obtain<RewardedAdManager>().adState.value.mobileAdsInit }
        awaitWithMainLooper { component.countryCatalogViewModelProvider.obtain<CountryCatalogViewModel>().refresh(true) }
        return activity
    }

    @Test
    fun watchingTheAdInTheUnlockDialogOfALockedLocationUnlocksAndConnectsIt() {
        val activity = startSignedIn("unlock@example.org")
        val hub = ViewModelProvider(activity)[ConnectViewModel::class.java]
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        idleUntil { "Australia" in screenTexts(activity) }
        clickText(activity, "Australia")
        idleUntil { "Unlock Australia" in screenTexts(activity) }
        assertTrue("Watch an ad" in screenTexts(activity))
        assertTrue("Upgrade to Premium" in screenTexts(activity))

        clickText(activity, "Watch an ad")

        // The backend grants the unlock; the dialog closes and the location connects through the rewarded tier.
        val started = awaitConnectIntent(30_000)
        assertNotNull(started)
        assertEquals("AU", hub.connectStateFlow.value.country)
        val unlocks = awaitWithMainLooper { appComponent().credentialsStoreProvider.obtain<CredentialsStore>().activeTokens() }
        assertEquals(listOf("AU"), unlocks.map { it.countryCode })
        assertTrue(unlocks.single().expiresAt > System.currentTimeMillis())
        idleUntil { "Unlock Australia" !in screenTexts(activity) }
        assertFalse("Unlock Australia" in screenTexts(activity))
        assertTrue(started!!.action == TorrivoVpnService.ACTION_CONNECT)
    }

    @Test
    fun upgradeInTheUnlockDialogAndTheRemoveAdsRowOpenThePaywallWhichReportsGooglePlayUnavailableAndCloses() {
        val activity = startSignedIn("upgrade@example.org")
        val opener = paywallOpener(activity)
        val notifications = ViewModelProvider(activity)[NotificationViewModel::class.java]
        idleUntil { "Brazil" in screenTexts(activity) }
        clickText(activity, "Brazil")
        idleUntil { "Upgrade to Premium" in screenTexts(activity) }

        clickText(activity, "Upgrade to Premium")

        // The dialog leaves, the paywall is asked for; with no Play Store on the device a free account is told so
        // and the paywall closes. The location stays locked. (Where the sheet drew a frame before it closed, its own
        // billing-issue notice tells the same under the title "Google Play issue".)
        idleUntil { notifications.state.notification.value != null }
        val shown = notifications.state.notification.value!!
        assertEquals(NotificationType.ERROR, shown.type)
        assertEquals("Google Play is not available on this device.", shown.message)
        // The notice shows on top of the screen.
        idleUntil { "Google Play is not available on this device." in screenTexts(activity) }
        assertTrue("Google Play is not available on this device." in screenTexts(activity))
        idleUntil { !opener.isOpen }
        assertFalse(opener.isOpen)
        assertEquals(PaywallSource.OTHER, opener.source)
        assertFalse("Unlock Brazil" in screenTexts(activity))
        assertFalse(ViewModelProvider(activity)[ConnectViewModel::class.java].connectStateFlow.value.country == "BR")

        // A pull upwards dismisses the notice.
        pullUp(activity, "Google Play is not available on this device.")
        idleUntil(300) { notifications.state.notification.value == null }
        assertEquals(null, notifications.state.notification.value)
        // The screen takes the closed paywall away at its next frame.
        idleUntil(500) { false }
        clickText(activity, "Remove ads")
        assertEquals(PaywallSource.REMOVE_ADS_PILL, opener.source)
        idleUntil { notifications.state.notification.value != null && !opener.isOpen }
        assertEquals("Google Play is not available on this device.", notifications.state.notification.value!!.message)
        assertFalse(opener.isOpen)
    }

    @Test
    fun aTapBesideTheCardDismissesTheUnlockDialog() {
        val activity = startSignedIn("dismiss@example.org")
        val opener = paywallOpener(activity)
        idleUntil { "Canada" in screenTexts(activity) }
        clickText(activity, "Canada")
        idleUntil { "Unlock Canada" in screenTexts(activity) }
        // The scrim is the dialog's outermost clickable: the first one above the title.
        fun scrimClick() {
            var node = screenRoot(activity)!!
            fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
                if (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == "Unlock Canada" } == true) n
                else n.children.firstNotNullOfOrNull(::find)
            node = find(node)!!
            val clickables = generateSequence(node) { it.parent }
                .filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }.toList()
            clickables.last().config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        }
        scrimClick()
        idleUntil { opener.lockedLocation.value == null }
        assertEquals(null, opener.lockedLocation.value)
        assertFalse(opener.isOpen)
    }

    @Test
    fun theTempTokenSignInStoresTheAccountsBackendId() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val account = backend.server.createAccount("id@example.org")
        val auth = appComponent().googleAuthServiceProvider.obtain<GoogleAuthService>()
        awaitWithMainLooper { auth.signInWithTempToken(backend.server.issueTempToken(account), auth.sessionRepository.createRequest()) }
        // The rewarded unlock and the purchase sync send this id to the backend as the account's.
        assertEquals(account, appComponent().dataStoreProvider.obtain<DataStore>().accountId())
    }

    @Test
    fun withThePlayStoreTheSheetShowsThePlansRestoreAnswersAndItsCloseClosesIt() {
        installPlayStore()
        val activity = startSignedIn("store@example.org")
        val opener = paywallOpener(activity)
        val viewModel = ViewModelProvider(activity)[YearlyPurchaseViewModel::class.java]

        clickText(activity, "Remove ads")

        idleUntil { "Continue with Yearly" in windowTexts() }
        val texts = windowTexts()
        for (shown in listOf("Store actions", "Compare plans", "Monthly", "Yearly", "Cancel anytime", "Restore purchases", "Privacy policy", "Terms of use")) {
            assertTrue(shown, shown in texts)
        }
        // No catalog loads here (Google Play billing can't start on this device): the yearly card's price is a
        // placeholder and its savings badge the fixed one the screen shows while prices load.
        assertTrue("Save 73%" in texts)

        clickWindowText("Restore purchases")
        idleUntil { viewModel.purchaseState.value.status != RestoreState.IN_PROGRESS && "Could not restore purchases." in windowTexts() }
        assertEquals(RestoreState.FAILURE, viewModel.purchaseState.value.status)
        assertTrue("Could not restore purchases." in windowTexts())

        clickWindowText("Store actions")
        idleUntil { "Redeem code" in windowTexts() }
        assertTrue("Manage subscription" in windowTexts())

        // The close button takes taps once its ring has pulsed; the sheet slides away, then the paywall closes.
        idleUntil(1000) { false }
        clickWindowText("Dismiss")
        idleUntil { !opener.isOpen && "Continue with Yearly" !in windowTexts() }
        assertFalse(opener.isOpen)
        assertFalse("Continue with Yearly" in windowTexts())
    }

    @Test
    fun aPaidAccountSeesItsPlanAndDoneClosesThePaywall() {
        val activity = startSignedIn("paid@example.org")
        val opener = paywallOpener(activity)
        makePaid(activity)

        opener.open(PaywallSource.SETTINGS)

        // A paid account sees its plan whether or not the Play Store is there.
        idleUntil { "Contact support" in windowTexts() }
        val texts = windowTexts()
        for (shown in listOf("My plan", "Premium", "Contact support", "Done")) {
            assertTrue("$shown in $texts", shown in texts)
        }
        assertFalse("Continue with Yearly" in texts)

        clickWindowText("Contact support")
        idleUntil { "support@vendor.example" in windowTexts() }
        clickWindowText("Done")
        idleUntil { "support@vendor.example" !in windowTexts() }

        clickWindowText("Done")
        idleUntil { !opener.isOpen }
        assertFalse(opener.isOpen)
    }

    @Test
    fun aPaidAccountWithAnActiveGiftSeesTheGiftsReceiptInItsPlan() {
        val receipt = """{"connectionCount":1,"targetCount":3,"regions":["de"],"endsAt":"2030-01-01T00:00:00Z","needsActivation":false}"""
        awaitWithMainLooper {
            appComponent().appPreferencesProvider.obtain<AppPreferences>().dataStore.edit {
                it[androidx.datastore.preferences.core.stringPreferencesKey("premiumGift.receipt.gift-9")] = receipt
            }
            Unit
        }
        val activity = startSignedIn("gift@example.org")
        makePaid(activity, com.torrivo.android.core.network.model.user.PremiumGiftData(status = "active", giftId = "gift-9"))

        paywallOpener(activity).open(PaywallSource.SETTINGS)

        // The paid view's own window (the hub beneath shows the same receipt in its banner).
        idleUntil { windowTexts(windowRoots().takeLast(1)).containsAll(listOf("My plan", "Regions", "Germany")) }
        assertTrue(windowTexts(windowRoots().takeLast(1)).containsAll(listOf("My plan", "Regions", "Germany")))
    }

    @Test
    fun withGooglePlayBillingSwitchedOffTheFreePaywallClosesWithoutANotification() {
        backend.server.mergeFeatureFlags("""{"googlePlayBilling":{"purchaseUiVisible":false}}""")
        installPlayStore()
        val activity = startSignedIn("off@example.org")
        val opener = paywallOpener(activity)

        opener.open(PaywallSource.SETTINGS)

        idleUntil { !opener.isOpen }
        assertFalse(opener.isOpen)
        assertEquals(null, ViewModelProvider(activity)[NotificationViewModel::class.java].state.notification.value)
    }

    @Test
    fun switchingThePurchaseUiOffPutsAnOpenPaywallAway() {
        val activity = startSignedIn("flagoff@example.org")
        val opener = paywallOpener(activity)
        makePaid(activity)
        opener.open(PaywallSource.SETTINGS)
        idleUntil { "My plan" in windowTexts() }
        assertTrue(opener.isOpen)

        backend.server.mergeFeatureFlags("""{"googlePlayBilling":{"purchaseUiVisible":false}}""")
        awaitWithMainLooper { appComponent().featureFlagManagerProvider.obtain<FeatureFlagManager>().refreshFlags(true) }

        idleUntil { !opener.isOpen }
        assertFalse(opener.isOpen)
    }

    /**
     * A paid account, by test code alone (the app's role holder), once the paywall's view model sees it paid; the role
     * is set again until it holds, as a role fetch still under way from the sign-in would reset it.
     */
    private fun makePaid(activity: MainActivity, gift: com.torrivo.android.core.network.model.user.PremiumGiftData? = null) {
        val roles = appComponent().purchaseAcknowledgerProvider.obtain<PurchaseAcknowledger>().roleState
        val billing = ViewModelProvider(activity)[YearlyPurchaseViewModel::class.java]
        var paidSince = 0L
        idleUntil {
            val paid = TierSnapshots.from(billing.tierState.value).status == TierStatus.PAID
            if (!paid) roles.update("PREMIUM", gift)
            paidSince = if (paid) (if (paidSince == 0L) System.currentTimeMillis() else paidSince) else 0L
            paid && System.currentTimeMillis() - paidSince > 300
        }
        assertEquals(TierStatus.PAID, TierSnapshots.from(billing.tierState.value).status)
    }

    /** A Play Store app on the device (the billing service itself still does not answer here). */
    private fun installPlayStore() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        })
    }

    /** Every text and content description of every window, in tree order. */
    private fun windowTexts(roots: List<SemanticsNode> = windowRoots()): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it }
            node.children.forEach(::walk)
        }
        roots.forEach(::walk)
        return texts
    }

    /** Taps what shows [text] (or is described by it) in the topmost window that has it. */
    private fun clickWindowText(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) node
            else node.children.firstNotNullOfOrNull(::find)
        var node = windowRoots().reversed().firstNotNullOfOrNull(::find) ?: error("no \"$text\" on the screen: ${windowTexts()}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

/** Drags the element that shows [text] upwards by 200 px, as a finger would. */
private fun pullUp(activity: android.app.Activity, text: String) {
    fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
        if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull(::find)
    val at = find(screenRoot(activity)!!)!!.boundsInRoot.center
    val root = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0)
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, step: Int) {
        val event = android.view.MotionEvent.obtain(down, down + 16L * step, action, at.x, at.y - 20f * step, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    send(android.view.MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, step)
    send(android.view.MotionEvent.ACTION_UP, 10)
}
