package unnamed

import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import com.torrivo.android.core.vpn.TorrivoVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ways to the paywall and the location unlock from the running app, against the backend and ads stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    @get:Rule val backend = BackendRule()

    /** A started activity with a signed-in free account, the feature flags loaded and the ads SDK started. */
    private fun startSignedIn(email: String): MainActivity {
        MainActivity.notificationsRequested.set(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The account's backend id is stored as a Google sign-in stores it (a temp-token sign-in stores none).
        val auth = appComponent().googleAuthServiceProvider.obtain<GoogleAuthService>()
        val account = backend.server.createAccount(email)
        awaitWithMainLooper { auth.signInWithTempToken(backend.server.issueTempToken(account), auth.sessionRepository.createRequest()) }
        val component = appComponent()
        component.dataStoreProvider.obtain<DataStore>().prefs().edit().putString(KEY_ACCOUNT_ID, account).commit()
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
    fun upgradeInTheUnlockDialogAndTheRemoveAdsRowOpenThePaywall() {
        val activity = startSignedIn("upgrade@example.org")
        val opener = paywallOpener(activity)
        idleUntil { "Brazil" in screenTexts(activity) }
        clickText(activity, "Brazil")
        idleUntil { "Upgrade to Premium" in screenTexts(activity) }
        assertFalse(opener.isOpen)

        clickText(activity, "Upgrade to Premium")

        // The dialog leaves (its exit animation), then the paywall is asked for; the location stays locked.
        idleUntil { opener.isOpen }
        assertTrue(opener.isOpen)
        assertEquals(PaywallSource.OTHER, opener.source)
        idleUntil { "Unlock Brazil" !in screenTexts(activity) }
        assertFalse("Unlock Brazil" in screenTexts(activity))
        assertEquals(null, opener.lockedLocation.value)
        assertFalse(ViewModelProvider(activity)[ConnectViewModel::class.java].connectStateFlow.value.country == "BR")

        opener.close()
        clickText(activity, "Remove ads")
        assertTrue(opener.isOpen)
        assertEquals(PaywallSource.REMOVE_ADS_PILL, opener.source)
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
}
