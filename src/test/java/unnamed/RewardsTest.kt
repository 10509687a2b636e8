package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start asks for consent and starts the ads SDK; a rewarded ad watched to the end unlocks the country through the backend, and the unlock comes back. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun watchingTheRewardedAdUnlocksTheCountry() {
        // The start asks for consent once per process; this test's start is the one that asks.
        MainActivity.notificationsRequested.set(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = appComponent()
        val auth = component.googleAuthServiceProvider.obtain<GoogleAuthService>()
        val account = backend.server.createAccount("ads@example.org")
        assertTrue(awaitWithMainLooper { auth.signInWithTempToken(backend.server.issueTempToken(account), auth.sessionRepository.createRequest()) } is AuthSuccess)
        awaitWithMainLooper { component.featureFlagManagerProvider.obtain<FeatureFlagManager>().refreshFlags(true) }
        val manager = component.rewardedAdManagerProvider.obtain<RewardedAdManager>()
        // Consent answered (the stand-in needs none), so the start initialized the ads SDK.
        idleUntil { manager.adState.value.mobileAdsInit }
        assertTrue(manager.adState.value.canRequestAds && manager.adState.value.mobileAdsInit)
        val viewModel = ViewModelProvider(activity)[RewardedAdViewModel::class.java]
        assertTrue(awaitWithMainLooper { viewModel.canOfferUnlock() })
        // A paid plan (set here by test code) is offered none.
        val roles = component.purchaseAcknowledgerProvider.obtain<PurchaseAcknowledger>().roleState
        roles.update("PREMIUM", null)
        assertFalse(awaitWithMainLooper { viewModel.canOfferUnlock() })
        roles.update(null, null)

        val result = awaitWithMainLooper { viewModel.showUnlockAd(activity, account, "DE") }

        assertEquals(RewardResult.EARNED, result)
        // The ad network verifies the reward with the backend on its own; the unlock shows once it has.
        val store = component.credentialsStoreProvider.obtain<CredentialsStore>()
        var unlocks = emptyList<ActiveUnlock>()
        val end = System.currentTimeMillis() + 10_000
        while (unlocks.isEmpty() && System.currentTimeMillis() < end) unlocks = awaitWithMainLooper { store.activeTokens() }
        assertEquals(listOf("DE"), unlocks.map { it.countryCode })
        // The next config takes the unlocked country through the rewarded tier.
        val profile = germanProfile(TunnelMode.FULL_TUNNEL)
        val built = awaitWithMainLooper { component.vpnConnectionProvider.obtain<VpnConnection>().buildConfig(profile) }
        assertTrue(built.config!!.contains("rewarded-de."))
        // Signed out, then in as another account without unlocks: the standard tier again.
        awaitWithMainLooper { ViewModelProvider(activity)[AuthenticationViewModel::class.java].signOut(null, null) }
        backend.signIn("other@example.org")
        val next = awaitWithMainLooper { component.vpnConnectionProvider.obtain<VpnConnection>().buildConfig(profile) }
        assertFalse(next.config!!.contains("rewarded-de."))
    }

    @Test
    fun anAdThatFailsToLoadEndsFailedAndUnlocksNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = appComponent()
        val account = backend.server.createAccount("nofill@example.org")
        val auth = component.googleAuthServiceProvider.obtain<GoogleAuthService>()
        assertTrue(awaitWithMainLooper { auth.signInWithTempToken(backend.server.issueTempToken(account), auth.sessionRepository.createRequest()) } is AuthSuccess)
        awaitWithMainLooper { component.featureFlagManagerProvider.obtain<FeatureFlagManager>().refreshFlags(true) }
        val viewModel = ViewModelProvider(activity)[RewardedAdViewModel::class.java]
        com.google.android.gms.ads.MobileAds.failLoads = true
        val result = try {
            awaitWithMainLooper { viewModel.showUnlockAd(activity, account, "DE") }
        } finally {
            com.google.android.gms.ads.MobileAds.failLoads = false
        }

        assertEquals(RewardResult.FAILED, result)
        idleUntil(1000) { false }
        assertEquals(emptyList<ActiveUnlock>(), awaitWithMainLooper { component.credentialsStoreProvider.obtain<CredentialsStore>().activeTokens() })
    }

    @Test
    fun fromTheSixthLaunchConnectShowsTheInterstitialBeforeItConnects() {
        val component = appComponent()
        val prefs = component.appPreferencesProvider.obtain<AppPreferences>()
        kotlinx.coroutines.runBlocking { prefs.dataStore.edit { it[AdConfigKeys.LAUNCH_COUNT] = 5 } }
        // This test's start is the process's first: it counts the launch and asks for consent.
        MainActivity.initialized.set(false)
        MainActivity.notificationsRequested.set(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.signIn("interstitial@example.org")
        awaitWithMainLooper { component.featureFlagManagerProvider.obtain<FeatureFlagManager>().refreshFlags(true) }
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        val manager = component.rewardedAdManagerProvider.obtain<RewardedAdManager>()
        idleUntil { manager.adState.value.isInterstitialLoaded }
        assertEquals(6, kotlinx.coroutines.runBlocking { prefs.launchCount.first() })

        // Tapped twice before the ad covers the screen: still one connect.
        clickText(activity, "Connect")
        clickText(activity, "Connect")

        assertNotNull(awaitConnectIntent(30_000))
        assertNotNull(manager.lastInterstitialShownAt)
    }
}
