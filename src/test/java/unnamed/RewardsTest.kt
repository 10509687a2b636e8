package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A rewarded ad watched to the end unlocks the country through the backend, and the unlock comes back. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun watchingTheRewardedAdUnlocksTheCountry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = appComponent()
        val auth = component.googleAuthServiceProvider.obtain<GoogleAuthService>()
        val account = backend.server.createAccount("ads@example.org")
        assertTrue(awaitWithMainLooper { auth.signInWithTempToken(backend.server.issueTempToken(account), auth.sessionRepository.createRequest()) } is AuthSuccess)
        awaitWithMainLooper { component.featureFlagManagerProvider.obtain<FeatureFlagManager>().refreshFlags(true) }
        val manager = component.rewardedAdManagerProvider.obtain<RewardedAdManager>()
        awaitWithMainLooper { manager.prepareConsentFlow(activity) }
        val viewModel = ViewModelProvider(activity)[RewardedAdViewModel::class.java]
        assertTrue(awaitWithMainLooper { viewModel.canOfferUnlock() })

        val result = awaitWithMainLooper { viewModel.showUnlockAd(activity, account, "DE") }

        assertEquals(RewardResult.EARNED, result)
        val unlocks = awaitWithMainLooper { component.credentialsStoreProvider.obtain<CredentialsStore>().activeTokens() }
        assertEquals(listOf("DE"), unlocks.map { it.countryCode })
    }
}
