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

/** The first screen: the hub's country catalog from the app's own graph against the backend stand-in, and the update prompt over it. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun catalogLoadsAndAFreeUserIsOfferedOnlyTheFreeCountries() {
        val catalog = appComponent().countryCatalogViewModelProvider.obtain<CountryCatalogViewModel>()
        awaitWithMainLooper { catalog.refresh(true) }
        val state = catalog.catalogState.value
        assertEquals(CatalogSource.REMOTE, state.source)
        assertFalse(state.isPaid)
        assertTrue(state.fullCountries.size > state.freeCountries.size)
        assertEquals(state.freeCountries, state.availableCountries)
        // A cached catalog that comes in late does not replace the one just fetched.
        catalog.applyCatalog(CountryCatalogSnapshot(fullCountries = listOf("fr"), freeCountries = listOf("fr"), fetchedAtMillis = 1L), CatalogSource.CACHE, 1L)
        assertEquals(state, catalog.catalogState.value)
        // An empty catalog is refused.
        assertEquals(null, SnapshotChecks.validated(CountryCatalogSnapshot(fullCountries = emptyList(), freeCountries = emptyList(), fetchedAtMillis = 1L)))
        // The fetched catalog was cached.
        val component = appComponent()
        assertEquals(state.fullCountries, awaitWithMainLooper { component.snapshotStoreProvider.obtain<SnapshotStore>().loadSnapshot() }?.fullCountries)
        // With the backend gone, refresh(false) keeps the fetched catalog without asking, refresh(true) records the failure,
        // and a new catalog starts from the cache.
        backend.server.stop()
        awaitWithMainLooper { catalog.refresh(false) }
        assertEquals(null, catalog.catalogState.value.error)
        awaitWithMainLooper { catalog.refresh(true) }
        assertTrue(catalog.catalogState.value.error != null)
        val fresh = CountryCatalogViewModel(org.robolectric.RuntimeEnvironment.getApplication(), component.licenseRepositoryProvider.obtain(), component.snapshotStoreProvider.obtain(), component.purchaseAcknowledgerProvider.obtain(), component.appPreferencesProvider.obtain())
        idleUntil { fresh.catalogState.value.error != null }
        assertEquals(CatalogSource.CACHE, fresh.catalogState.value.source)
        assertEquals(state.fullCountries, fresh.catalogState.value.fullCountries)
    }

    @Test
    fun aLockedLocationOnTheFirstScreenIsNotSelectedUntilThePlanOffersIt() {
        val activity = org.robolectric.Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()
        val hub = androidx.lifecycle.ViewModelProvider(activity)[ConnectViewModel::class.java]
        awaitWithMainLooper { appComponent().countryCatalogViewModelProvider.obtain<CountryCatalogViewModel>().refresh(true) }
        idleUntil { "Australia" in screenTexts(activity) }
        val before = hub.connectStateFlow.value.country
        clickText(activity, "Australia")
        idleUntil(500) { false }
        assertEquals(before, hub.connectStateFlow.value.country)
        // The dock's country popup (rows of the first commit's CountryListItemLambda): an offered country is picked at
        // once; a locked one, once the popup has closed, opens its unlock dialog.
        clickText(activity, "\u25be")
        idleUntil { "Netherlands" in windowTexts() }
        idleUntil(500) { false }
        // The opened popup is as wide as the bar's menu, so a row has room for its name.
        assertTrue(windowNode("Netherlands").size.width > 0)
        clickWindowText("Netherlands")
        idleUntil { hub.connectStateFlow.value.country == "NL" && windowRoots().size == 1 }
        clickText(activity, "\u25be")
        idleUntil { "Sweden" in windowTexts() }
        idleUntil(500) { false }
        clickWindowText("Sweden")
        idleUntil { "Unlock Sweden" in screenTexts(activity) }
        assertEquals("NL", hub.connectStateFlow.value.country)

        // Set by the test alone: the account's plan becomes paid, and the same row now selects its location.
        // (set again until it holds: a late start-up role load could otherwise replace it)
        val roles = appComponent().purchaseAcknowledgerProvider.obtain<PurchaseAcknowledger>().roleState
        idleUntil { roles.update("PREMIUM", null); appComponent().countryCatalogViewModelProvider.obtain<CountryCatalogViewModel>().catalogState.value.isPaid }
        // The row's click picks up the unlocked plan at its next composition.
        idleUntil { clickText(activity, "Australia"); hub.connectStateFlow.value.country.equals("AU", ignoreCase = true) }
        assertEquals("AU", hub.connectStateFlow.value.country.uppercase())
    }

    @Test
    fun searchKeepsTheLocationsThatMatchByNameOrCodeAndSaysWhenNoneDo() {
        val activity = org.robolectric.Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()
        idleUntil { "Australia" in screenTexts(activity) }
        fun search(query: String, shown: (List<String>) -> Boolean) {
            fun field(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
                if (androidx.compose.ui.semantics.SemanticsActions.SetText in node.config) node else node.children.firstNotNullOfOrNull(::field)
            field(screenRoot(activity)!!)!!.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!
                .invoke(androidx.compose.ui.text.AnnotatedString(query))
            idleUntil { shown(screenTexts(activity)) }
        }
        search(" jap ") { "Japan" in it && "Australia" !in it }
        assertTrue("Japan" in screenTexts(activity))
        assertFalse("Australia" in screenTexts(activity))
        search("de") { "Germany" in it }
        assertTrue("Germany" in screenTexts(activity))
        search("atlantis") { "No locations found" in it }
        assertTrue("No locations found" in screenTexts(activity))
        search("") { "Australia" in it }
        assertTrue("Australia" in screenTexts(activity))
    }

    @Test
    fun aForcedUpdateCoversTheFirstScreenAndOpensTheStorePage() {
        // Its download address is http, which is refused: the store's links are opened instead.
        backend.server.setUpdatePolicy("{\"latestVersionCode\":9,\"minimumSupportedVersionCode\":2,\"title\":\"Update required\",\"target\":{\"type\":\"URL\",\"url\":\"http://files.example/torrivo-9.apk\"}}")
        // Version 9 was skipped back when it was optional: a forced update shows all the same.
        // (An earlier test's cached policy, shown while the fetch runs, is removed.)
        kotlinx.coroutines.runBlocking { appComponent().appPreferencesProvider.obtain<AppPreferences>().dataStore.edit { it[UpdatePreferenceKeys.DISMISSED_VERSION] = 9L; it.remove(UpdatePreferenceKeys.CACHED_POLICY) } }
        val activity = org.robolectric.Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()
        val updates = androidx.lifecycle.ViewModelProvider(activity)[AppUpdateViewModel::class.java]
        idleUntil { "Update now" in screenTexts(activity) && updates.state.value.status is RequiredUpdatePrompt }
        // A forced update offers no skip.
        assertEquals(listOf("Update required", "Update now"), screenTexts(activity).filter { it.startsWith("Update") || it == "Skip this version" })
        clickText(activity, "Update required") // the scrim takes the touch; throws if nothing under the title is clickable
        clickText(activity, "Update now")
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.torrivo.android", opened.data.toString())
        // Where no app opens the market link, the store's web page opens.
        val web = "https://play.google.com/store/apps/details?id=com.torrivo.android"
        org.robolectric.Shadows.shadowOf(activity.application).checkActivities(true)
        val browser = android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser.example"; name = "browser.example.Web" } }
        org.robolectric.Shadows.shadowOf(activity.packageManager).addResolveInfoForIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(web)), browser)
        clickText(activity, "Update now")
        assertEquals(web, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.data.toString())
        // Offline, the policy that the fetch cached keeps the forced update up.
        backend.server.stop()
        updates.checkNow()
        idleUntil { !updates.state.value.isChecking }
        assertTrue(updates.state.value.status is RequiredUpdatePrompt)
    }

    @Test
    fun anOptionalUpdateCanBeSkipped() {
        backend.server.setUpdatePolicy("{\"latestVersionCode\":2,\"minimumSupportedVersionCode\":1,\"message\":\"Faster connects\",\"changelog\":[\"Fixes\"]}")
        val activity = org.robolectric.Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()
        idleUntil { "Skip this version" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("Faster connects", "Fixes")))
        clickText(activity, "Skip this version")
        // The prompt hides once the stored skip is read back, which may come before the dismiss clears the status.
        val updates = androidx.lifecycle.ViewModelProvider(activity)[AppUpdateViewModel::class.java]
        idleUntil { "Update now" !in screenTexts(activity) && updates.state.value.status == null }
        assertFalse("Update now" in screenTexts(activity))
        val stored = kotlinx.coroutines.runBlocking { appComponent().appPreferencesProvider.obtain<AppPreferences>().dataStore.data.first() }
        assertEquals(2L, stored[UpdatePreferenceKeys.DISMISSED_VERSION])
        assertEquals(null, updates.state.value.status)
    }

    @Test
    fun aSkippedVersionIsNotOfferedAgainButANewerOneIs() {
        val prefs = appComponent().appPreferencesProvider.obtain<AppPreferences>()
        kotlinx.coroutines.runBlocking { prefs.dataStore.edit { it[UpdatePreferenceKeys.DISMISSED_VERSION] = 3L } }
        backend.server.setUpdatePolicy("{\"latestVersionCode\":3,\"minimumSupportedVersionCode\":1}")
        val activity = org.robolectric.Robolectric.buildActivity(com.torrivo.android.MainActivity::class.java).setup().get()
        val updates = androidx.lifecycle.ViewModelProvider(activity)[AppUpdateViewModel::class.java]
        // The finished check offers nothing: the resolver leaves out the version last skipped.
        idleUntil { updates.state.value.isUpToDateVisible && !updates.state.value.isChecking }
        assertEquals(null, updates.state.value.status)
        // The prompt of the cached policy, shown while the check ran, goes at the screen's next frame.
        idleUntil { "Update now" !in screenTexts(activity) }
        assertFalse("Update now" in screenTexts(activity))
        backend.server.setUpdatePolicy("{\"latestVersionCode\":4,\"minimumSupportedVersionCode\":1,\"target\":{\"type\":\"URL\",\"url\":\"https://files.example/torrivo-4.apk\"}}")
        updates.checkNow()
        idleUntil { "Skip this version" in screenTexts(activity) }
        assertTrue("Skip this version" in screenTexts(activity))
        // A policy that names a download address opens it rather than the store page.
        clickText(activity, "Update now")
        assertEquals("https://files.example/torrivo-4.apk", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.data.toString())
    }
}
