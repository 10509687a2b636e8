package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torrivo.android.MainActivity
import com.torrivo.android.core.network.model.user.PremiumGiftData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start-up paywall (StartupPaywallCoroutine at the compose root) and the gift welcome that takes priority over
 * it, from the running app with a Play Store on the device.
 */
@RunWith(RobolectricTestRunner::class)
class StartupPaywallTest {
    @get:Rule val backend = BackendRule()

    /** A started activity with a Play Store on the device and a signed-in free account. */
    private fun start(email: String): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.signIn(email)
        return activity
    }

    @Test
    fun aFreeAccountIsShownThePaywallOnceAtStartAndItGivesWayToAnUnlockDialog() {
        val activity = start("start@example.org")
        val opener = paywallOpener(activity)

        // Once the account is known to be free and the served flags show the purchase UI, the paywall opens by itself.
        idleUntil(30_000) { opener.isOpen && "Continue with Yearly" in windowTexts() }
        assertTrue(opener.isOpen)
        assertEquals(PaywallSource.OTHER, opener.source)

        // A tap on a locked location: its unlock dialog blocks the start-up paywall, which gives way.
        idleUntil { "Australia" in screenTexts(activity) }
        clickText(activity, "Australia")
        idleUntil { !opener.isOpen }
        assertFalse(opener.isOpen)
        assertTrue("Unlock Australia" in screenTexts(activity))

        // A tap beside its card puts the dialog away (the scrim is the outermost clickable above its title); the
        // paywall does not come back at this start.
        val title = generateSequence(listOf(screenRoot(activity)!!)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
            .flatten().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Unlock Australia" } == true }
        generateSequence(title) { it.parent }.filter { SemanticsActions.OnClick in it.config }.last()
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { opener.lockedLocation.value == null }
        assertEquals(null, opener.lockedLocation.value)
        idleUntil(1_500) { opener.isOpen }
        assertFalse(opener.isOpen)
    }

    @Test
    fun anAccountWithAnActiveGiftIsWelcomedAndThePaywallDoesNotOpenAtThatStart() {
        // The served flags hide the purchase UI at first, so the paywall can't open before the gift is there.
        backend.server.mergeFeatureFlags("""{"googlePlayBilling":{"purchaseUiVisible":false}}""")
        val activity = start("gift@example.org")
        val opener = paywallOpener(activity)
        val billing = androidx.lifecycle.ViewModelProvider(activity)[YearlyPurchaseViewModel::class.java]
        // Set by the test alone: the account's role brings an active gift (the stand-in gives none).
        val roles = appComponent().purchaseAcknowledgerProvider.obtain<PurchaseAcknowledger>().roleState
        val gift = PremiumGiftData(status = "active", giftId = "gift-1")
        idleUntil { roles.update("free", gift); "Fast servers" in windowTexts() }
        assertTrue(windowTexts().toString(), windowTexts().containsAll(listOf("Fast servers", "All locations", "Ad blocking", "Skip")))
        assertFalse(opener.isOpen)

        clickWindowText("Skip")
        idleUntil { "Fast servers" !in windowTexts() }
        assertFalse("Fast servers" in windowTexts())

        // The purchase UI turns on: all the start-up paywall waits for holds now, but the gift took this start.
        backend.server.mergeFeatureFlags("""{"googlePlayBilling":{"purchaseUiVisible":true}}""")
        awaitWithMainLooper { appComponent().featureFlagManagerProvider.obtain<FeatureFlagManager>().refreshFlags(true) }
        idleUntil { billing.featureFlags.value.googlePlayBilling.purchaseUiVisible }
        assertTrue(billing.featureFlags.value.googlePlayBilling.purchaseUiVisible)
        idleUntil(1_500) { opener.isOpen || "Fast servers" in windowTexts() }
        assertFalse(opener.isOpen)
        assertFalse("Fast servers" in windowTexts())
    }
}
