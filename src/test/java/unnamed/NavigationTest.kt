/*
 * Drives MainActivity under Robolectric and checks the way between screens by the texts on screen
 * and the state of the activity's view models. Each test starts a fresh activity through start(),
 * taps labels, and waits on screen texts before asserting on MainTabViewModel, TutorialViewModel,
 * ConnectViewModel or stored preferences. The tutorial tests set the stored completion first,
 * since whether the tutorial shows depends on it and on a signed-in account. The gift test also
 * runs the card's periodic clock by hand on the main looper, and the notice test starts the VPN
 * service from the intent the app sent.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The way between the screens: the main tabs, the first-run tutorial over the hub, the gift receipt and the hub's dialog. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ShadowVpnServiceBuilder::class])
class NavigationTest {
    @get:Rule val backend = BackendRule()

    /**
     * setup() takes the activity through create, start, resume and visible, so its Compose content
     * is attached before the caller reads screen texts.
     */
    private fun start() = org.robolectric.Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()

    @Test
    fun aTapOnATabShowsItsScreen() {
        val activity = start()
        val tabs = androidx.lifecycle.ViewModelProvider(activity)[MainTabViewModel::class.java]
        idleUntil { "Search locations" in screenTexts(activity) }
        // Each label is paired with the index selectedTab takes for it: Settings 2, Targets 1; the
        // Locations tab, tapped after each one, is 0.
        for ((label, tab) in listOf("Settings" to 2, "Targets" to 1)) {
            clickText(activity, label)
            // The home screen (its search field) gives way to the tab's screen.
            idleUntil { "Search locations" !in screenTexts(activity) }
            assertEquals(tab, tabs.uiState.value.selectedTab)
            assertFalse("Search locations" in screenTexts(activity))
            clickText(activity, "Locations")
            idleUntil { "Search locations" in screenTexts(activity) }
            assertEquals(0, tabs.uiState.value.selectedTab)
        }
    }

    @Test
    fun aNewInstallIsShownTheTutorialWhichStepsThroughItsPagesAndDoesNotComeBack() {
        // Set before start() so the gate sees the tutorial as not yet done when the activity first
        // reads it.
        tutorialCompleted(false)
        val activity = start()
        val tutorial = androidx.lifecycle.ViewModelProvider(activity)[TutorialViewModel::class.java]
        idleUntil { "Welcome" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("A quick tour of the main features.", "Skip all", "Next")))
        // The welcome page points at the hub, which reports where it is on the screen.
        idleUntil { tutorial.tutorialState.value.anchorBounds != null }
        assertTrue(tutorial.tutorialState.value.anchorBounds != null)
        // While it runs, the home tab stays: a tap on another tab comes back to the hub.
        val tabs = androidx.lifecycle.ViewModelProvider(activity)[MainTabViewModel::class.java]
        clickText(activity, "Settings")
        // The condition never holds, so this only lets up to 2000 ms pass, giving a tab switch
        // time to take effect if one were going to.
        idleUntil(2000) { false }
        assertEquals(0, tabs.uiState.value.selectedTab)
        assertTrue("Search locations" in screenTexts(activity))
        clickText(activity, "Next")
        idleUntil { "Unblock mode" in screenTexts(activity) }
        clickText(activity, "Previous")
        idleUntil { "Welcome" in screenTexts(activity) }
        for (title in listOf("Unblock mode", "VPN mode", "Switch modes")) {
            clickText(activity, "Next")
            idleUntil { title in screenTexts(activity) }
            assertTrue(title in screenTexts(activity))
        }
        clickText(activity, "Got it")
        idleUntil { "Switch modes" !in screenTexts(activity) }
        assertFalse(tutorial.tutorialState.value.active)
        val completed = awaitWithMainLooper { appComponent().appPreferencesProvider.obtain<AppPreferences>().tutorialFlow.first() }
        assertTrue(completed != null)
        // In a later process the gate reads the stored completion.
        val later = UserSessionTracker(appComponent().appPreferencesProvider.obtain(), appComponent().settingsRepositoryProvider.obtain())
        awaitWithMainLooper { TutorialGateChecker(later) }
        assertEquals(TutorialGateState.Completed, later.gateState.value)
        assertFalse(later.showTutorial.value)

        // The next start finds it completed.
        val again = start()
        idleUntil(2000) { "Welcome" in screenTexts(again) }
        assertFalse("Welcome" in screenTexts(again))
    }

    @Test
    fun skipAllEndsTheTutorialFromAnyPageAndRecordsIt() {
        tutorialCompleted(false)
        val activity = start()
        idleUntil { "Welcome" in screenTexts(activity) }
        clickText(activity, "Next")
        idleUntil { "Unblock mode" in screenTexts(activity) }
        clickText(activity, "Skip all")
        idleUntil { "Unblock mode" !in screenTexts(activity) }
        assertFalse("Skip all" in screenTexts(activity))
        // The app's own tracker reads Completed as soon as the tutorial is skipped; the stored
        // value may follow later, so it is polled below.
        assertEquals(TutorialGateState.Completed, appComponent().userSessionTrackerProvider.obtain<UserSessionTracker>().gateState.value)
        val stored = { awaitWithMainLooper { appComponent().appPreferencesProvider.obtain<AppPreferences>().tutorialFlow.first() } }
        idleUntil { stored() != null }
        assertTrue(stored() != null)
    }

    @Test
    fun anInstallThatAlreadyHasAnAccountSkipsTheTutorial() {
        tutorialCompleted(false)
        // An account signed in before the start is enough for the gate to pass over the tutorial,
        // even with its completion set to false.
        backend.signIn("returning@example.com")
        val activity = start()
        idleUntil(2000) { "Welcome" in screenTexts(activity) }
        assertFalse("Welcome" in screenTexts(activity))
        assertEquals(TutorialGateState.Completed, appComponent().userSessionTrackerProvider.obtain<UserSessionTracker>().gateState.value)
    }

    @Test
    fun theHubShowsTheReceiptOfTheAccountsActiveGift() {
        // Stored under the key that ends in the gift id used below (gift-7), so the hub finds it
        // once the role brings that gift; the region codes de and JP show as Germany and Japan.
        val receipt = """{"connectionCount":1,"targetCount":3,"regions":["de","JP"],"endsAt":"2030-01-01T00:00:00Z","needsActivation":false}"""
        kotlinx.coroutines.runBlocking {
            appComponent().appPreferencesProvider.obtain<AppPreferences>().dataStore.edit {
                it[androidx.datastore.preferences.core.stringPreferencesKey("premiumGift.receipt.gift-7")] = receipt
            }
        }
        val activity = start()
        idleUntil { "Search locations" in screenTexts(activity) }
        assertFalse("Regions" in screenTexts(activity))
        // Set by the test alone: the account's role brings an active gift (the stand-in gives none).
        val roles = appComponent().purchaseAcknowledgerProvider.obtain<PurchaseAcknowledger>().roleState
        val gift = com.torrivo.android.core.network.model.user.PremiumGiftData(status = "active", giftId = "gift-7")
        // The role is set again on every check, so the wait ends only once the hub shows the
        // receipt while this gift is the role's.
        idleUntil { roles.update("free", gift); "Regions" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("Regions", "Germany", "Japan")))
        // A gift that is no longer active shows no receipt.
        idleUntil { roles.update("free", gift.copy(status = "expired")); "Regions" !in screenTexts(activity) }
        assertFalse("Regions" in screenTexts(activity))

        // The card's clock effect, as the card builds it, on the main looper's clock: the first commit's
        // updatePeriodically sets the time a minute after start, not before, then once a minute.
        val time = androidx.compose.runtime.mutableStateOf(0L)
        @Suppress("UNCHECKED_CAST")
        val clock = PeriodicTimestampUpdater(TimestampTick(null), time, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        // Dispatchers.Main under Robolectric runs on the main looper, so the looper's idleFor
        // calls below advance the block's delays.
        val running = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch(block = clock)
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        // Worked through: after 59 s the time is still 0; at 60 s it is set; at 119 s it is
        // unchanged, as the next update falls at 120 s.
        looper.idleFor(java.time.Duration.ofSeconds(59))
        assertEquals(0L, time.value)
        looper.idleFor(java.time.Duration.ofSeconds(1))
        val first = time.value
        assertTrue(first > 0L)
        looper.idleFor(java.time.Duration.ofSeconds(59))
        assertEquals(first, time.value)
        running.cancel()
    }

    @Test
    fun anUnblockConnectShowsTheRestartNoticeWhichCanBeTurnedOff() {
        val activity = start()
        backend.signIn("notice@example.org")
        val hub = androidx.lifecycle.ViewModelProvider(activity)[ConnectViewModel::class.java]
        // With prepare answering null, the system counts the VPN permission as already given, so
        // Connect goes ahead without a consent screen.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        idleUntil { "Unblock" in screenTexts(activity) }
        clickText(activity, "Unblock")
        idleUntil { hub.connectStateFlow.value.mode == ProtectionMode.UNBLOCK }
        clickText(activity, "Connect")
        val started = awaitConnectIntent(30_000)!!
        // The service is built from the very intent the app sent, then created and given one start
        // command with flags 0 and start id 1.
        val service = org.robolectric.Robolectric.buildService(com.torrivo.android.core.vpn.TorrivoVpnService::class.java, started).create().startCommand(0, 1).get()
        // The device's internet answers through the tunnel (no test here reaches the internet).
        service.execute(VerificationProbe(service.verificationGeneration, service, true, germanProfile(TunnelMode.SPLIT_TUNNEL)))
        idleUntil { "Restart needed" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("Reconnect to apply the unblock settings.", "Don't show again")))
        clickText(activity, "Don't show again")
        clickText(activity, "Got it")
        idleUntil { "Restart needed" !in screenTexts(activity) }
        // Closing clears the current dialog, and "Don't show again" records the dialog kind's name
        // among the seen keys.
        assertEquals(null, hub.dialogManager.current.value)
        assertTrue(DialogKind.UNBLOCK_RESTART.name in hub.dialogManager.seenKeys)
    }
}
