package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The way between the screens: the main tabs, the first-run tutorial over the hub, the gift receipt and the hub's dialog. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule val backend = BackendRule()

    private fun start() = org.robolectric.Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()

    /** The tutorial as a new install finds it (never completed) or as one that finished it. */
    private fun tutorialCompleted(completed: Boolean) = kotlinx.coroutines.runBlocking {
        appComponent().appPreferencesProvider.obtain<AppPreferences>().dataStore.edit {
            if (completed) it[PreferencesKeys.tutorialCompletedKey] = 1L else it.remove(PreferencesKeys.tutorialCompletedKey)
            it.remove(PreferenceKeys.ACCESS_TOKEN)
        }
        appComponent().settingsRepositoryProvider.obtain<SettingsRepository>().store.edit { it.clear() }
    }

    @Test
    fun aTapOnATabShowsItsScreen() {
        tutorialCompleted(true)
        val activity = start()
        val tabs = androidx.lifecycle.ViewModelProvider(activity)[MainTabViewModel::class.java]
        idleUntil { "Search locations" in screenTexts(activity) }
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
        tutorialCompleted(false)
        val activity = start()
        val tutorial = androidx.lifecycle.ViewModelProvider(activity)[TutorialViewModel::class.java]
        idleUntil { "Welcome" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("A quick tour of the main features.", "Skip all", "Next")))
        // The welcome page points at the hub, which reports where it is on the screen.
        idleUntil { tutorial.tutorialState.value.anchorBounds != null }
        assertTrue(tutorial.tutorialState.value.anchorBounds != null)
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
    fun anInstallThatAlreadyHasAnAccountSkipsTheTutorial() {
        tutorialCompleted(false)
        backend.signIn("returning@example.com")
        val activity = start()
        idleUntil(2000) { "Welcome" in screenTexts(activity) }
        assertFalse("Welcome" in screenTexts(activity))
        assertEquals(TutorialGateState.Completed, appComponent().userSessionTrackerProvider.obtain<UserSessionTracker>().gateState.value)
    }
}
