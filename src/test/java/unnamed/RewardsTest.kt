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
        // A paid plan (set here by test code, again if the start's own role load lands after it) is offered none.
        val roles = component.purchaseAcknowledgerProvider.obtain<PurchaseAcknowledger>().roleState
        var offered = true
        idleUntil { roles.update("PREMIUM", null); offered = awaitWithMainLooper { viewModel.canOfferUnlock() }; !offered }
        assertFalse(offered)
        roles.update(null, null)
        // Without consent to request ads, no unlock is offered.
        manager.adState.value = manager.adState.value.copy(canRequestAds = false)
        assertFalse(awaitWithMainLooper { viewModel.canOfferUnlock() })
        manager.adState.value = manager.adState.value.copy(canRequestAds = true)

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
        // With the AdMob flag off, no rewarded ad is shown.
        backend.server.mergeFeatureFlags("{\"enableGoogleAdMob\":false}")
        awaitWithMainLooper { component.featureFlagManagerProvider.obtain<FeatureFlagManager>().refreshFlags(true) }
        assertEquals(RewardResult.UNAVAILABLE, awaitWithMainLooper { viewModel.showUnlockAd(activity, account, "DE") })
        // An ad closed before the reward reports DISMISSED.
        val closedEarly = awaitWithMainLooper { kotlinx.coroutines.suspendCancellableCoroutine<RewardResult> { c -> RewardedAdCallback(component.rewardedAdManagerProvider.obtain(), kotlin.jvm.internal.Ref.BooleanRef(), c).onAdDismissedFullScreenContent() } }
        assertEquals(RewardResult.DISMISSED, closedEarly)
        // An unlock past its expiry no longer counts.
        assertEquals(emptySet<String>(), SessionRepository.activeEmails(listOf(ActiveUnlock("DE", System.currentTimeMillis() - 1))))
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
        idleUntil { manager.adState.value.isInterstitialLoaded && kotlinx.coroutines.runBlocking { prefs.launchCount.first() } == 6 }
        assertEquals(6, kotlinx.coroutines.runBlocking { prefs.launchCount.first() })

        // A role without ads, or an ad-free entitlement, makes no ad eligible; the stored entitlement reaches the decision.
        assertFalse(isAdEligible(AdDecision(true, false, false, true, 7, null, 0L, true, null, false)))
        assertFalse(isAdEligible(AdDecision(true, true, true, true, 7, null, 0L, true, null, false)))
        awaitWithMainLooper { prefs.dataStore.edit { it[AdConfigKeys.AD_FREE] = true } }
        assertTrue(awaitWithMainLooper { manager.buildAdDecision(0L, true) }.adFree)
        awaitWithMainLooper { prefs.dataStore.edit { it[AdConfigKeys.AD_FREE] = false } }
        // Tapped twice before the ad covers the screen: still one connect.
        clickText(activity, "Connect")
        clickText(activity, "Connect")

        assertNotNull(awaitConnectIntent(30_000))
        assertNotNull(manager.lastInterstitialShownAt)
        // No second interstitial within ten minutes.
        idleUntil { manager.adState.value.isInterstitialLoaded }
        assertFalse(awaitWithMainLooper { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { manager.showConnectInterstitial(activity) } })
    }
}
