package unnamed

import android.os.Looper
import android.view.HapticFeedbackConstants
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.torrivo.android.MainActivity
import com.torrivo.android.core.vpn.TorrivoVpnService
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Connect from the first screen: the user picks a location and taps Connect, grants the VPN permission that the system asks for; the view model builds the config, the system starts the VPN service it asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class ConnectTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun tappingACountryThenConnectOnTheFirstScreenStartsTheServiceThere() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = appComponent()
        backend.signIn("hub@example.org")
        val hub = ViewModelProvider(activity)[ConnectViewModel::class.java]

        // The VPN permission is not granted yet. The loops below move the looper's clock along, so
        // the app's timeouts on the main thread (the status request of onResume's syncState, 1.5 s)
        // run out as they would on a device.
        val permissionDialog = android.content.Intent("com.android.vpndialogs.ConfirmDialog")
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(permissionDialog)
        // The application started before the stand-in's address was set: the catalog loads again.
        awaitWithMainLooper { component.countryCatalogViewModelProvider.obtain<CountryCatalogViewModel>().refresh(true) }
        idleUntil { "DE" in screenTexts(activity) }
        // The hub's first state (disconnected) follows no connection: no feedback.
        assertEquals(-1, hapticOf(activity))
        clickText(activity, "DE")
        idleUntil { hub.connectStateFlow.value.country == "DE" }
        clickText(activity, "Connect")
        // The system asks for the permission (after the start's notifications request); the user grants it.
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil {
            asked = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == permissionDialog.action } ?: asked
            asked != null
        }
        assertNotNull(asked)
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(asked!!.intent, android.app.Activity.RESULT_OK, null)
        val started = awaitConnectIntent(30_000)
        assertEquals("DE", started!!.getStringExtra("extra_country_code"))
        // The VPN mode connects the whole device through the location.
        assertEquals(TunnelMode.FULL_TUNNEL.name, started.getStringExtra("extra_mode"))
        val operationId = started.getStringExtra("extra_operation_id")
        assertNotNull(operationId)
        val service = Robolectric.buildService(TorrivoVpnService::class.java, started).create().startCommand(0, 1).get()
        idleUntil {
            VpnConnectionState2.snapshot().connectionState in setOf(ConnectionState.CONNECTED, ConnectionState.UNVERIFIED, ConnectionState.INVALID) &&
                hub.connectStateFlow.value.state != VpnConnectionState.CONNECTING_VPN
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        assertEquals("DE", VpnConnectionState2.snapshot().target)
        // The service names its session after the connect's operation.
        assertEquals(operationId, VpnConnectionState2.snapshot().sessionName)
        assertNotNull(VpnConnectionState2.getTunnelFd())
        // A verified tunnel shows as connected; an unverified one as a failed verification. The hub
        // gives the matching haptic feedback.
        val hubState = hub.connectStateFlow.value
        idleUntil { hapticOf(activity) != -1 }
        // Only a connection that came up counts toward the rating prompt.
        val counted = component.ratingPromptManagerProvider.obtain<RatingPromptManager>().prefs.getInt("rating.successfulConnectionCount", 0)
        if (VpnConnectionState2.snapshot().connectionState == ConnectionState.CONNECTED) {
            assertEquals(VpnConnectionState.CONNECTED_VPN, hubState.state)
            assertEquals(1, counted)
            assertEquals(HapticFeedbackConstants.CONFIRM, hapticOf(activity))
        } else {
            assertEquals(ConnectionState.UNVERIFIED, VpnConnectionState2.snapshot().connectionState)
            assertEquals(VpnConnectionState.FAILED_VPN, hubState.state)
            assertEquals(0, counted)
            assertTrue(hubState.toString(), hubState.verificationFailed)
            assertEquals(HapticFeedbackConstants.REJECT, hapticOf(activity))
        }
        // A later check that the internet answers through the tunnel shows it as connected.
        service.execute(VerificationProbe(service.verificationGeneration, service, true, germanProfile(TunnelMode.FULL_TUNNEL)))
        idleUntil { hub.connectStateFlow.value.state == VpnConnectionState.CONNECTED_VPN }
        assertEquals(VpnConnectionState.CONNECTED_VPN, hub.connectStateFlow.value.state)
        // The hub's feedback follows its next composition.
        idleUntil { hapticOf(activity) == HapticFeedbackConstants.CONFIRM }
        assertEquals(HapticFeedbackConstants.CONFIRM, hapticOf(activity))

        // Tapped while connected, the hub tears the connection down.
        idleUntil { "Disconnect" in screenTexts(activity) }
        clickText(activity, "Disconnect")
        assertNotNull(awaitServiceIntent { it.action == TorrivoVpnService.ACTION_DISCONNECT })
        idleUntil { hub.connectStateFlow.value.state == VpnConnectionState.DISCONNECTED_VPN }
        assertEquals(VpnConnectionState.DISCONNECTED_VPN, hub.connectStateFlow.value.state)
        // Going down from connected gives a tick.
        idleUntil { hapticOf(activity) == HapticFeedbackConstants.CLOCK_TICK }
        assertEquals(HapticFeedbackConstants.CLOCK_TICK, hapticOf(activity))
    }

    @Test
    fun withAutoConnectOnAndThePermissionGivenTheAppsStartConnectsToTheStoredCountry() {
        backend.signIn("auto@example.org")
        val preferences = appComponent().appPreferencesProvider.obtain<AppPreferences>()
        awaitWithMainLooper { preferences.dataStore.edit { it[PreferenceKeys.COUNTRY_CODE] = "NL" } }
        deviceVpnPermission(appComponent().vpnConnectionProvider.obtain<VpnConnection>(), true)
        // Off (as each test starts): a process's start connects nothing.
        MainActivity.initialized.set(false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(awaitConnectIntent(3_000))
        // On: the next process's start connects to the stored country.
        awaitWithMainLooper { preferences.dataStore.edit(AutoConnectOnAppLaunchSetter(true)) }
        MainActivity.initialized.set(false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("NL", awaitConnectIntent(30_000)!!.getStringExtra("extra_country_code"))
    }

    @Test
    fun unblockChosenOnTheFirstScreenConnectsInThatMode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.signIn("unblock@example.org")
        val hub = ViewModelProvider(activity)[ConnectViewModel::class.java]
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        idleUntil { "Unblock" in screenTexts(activity) }
        clickText(activity, "Unblock")
        // The choice is stored, and the connection reads it from there.
        val prefs = appComponent().appPreferencesProvider.obtain<AppPreferences>()
        val stored = { kotlinx.coroutines.runBlocking { prefs.modePreference.first() } }
        idleUntil { stored() == "UNBLOCK" }
        assertEquals("UNBLOCK", stored())
        assertEquals(ProtectionMode.UNBLOCK, hub.connectStateFlow.value.mode)
        // A refused VPN permission drops the waiting connect: nothing starts.
        val dialog = android.content.Intent("com.android.vpndialogs.ConfirmDialog")
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(dialog)
        clickText(activity, "Connect")
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil { asked = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == dialog.action } ?: asked; asked != null }
        shadowOf(activity).receiveResult(asked!!.intent, android.app.Activity.RESULT_CANCELED, null)
        assertNull(awaitConnectIntent(1_000))
        assertEquals(VpnConnectionState.DISCONNECTED_UNBLOCK, hub.connectStateFlow.value.state)
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null)
        clickText(activity, "Connect")
        val started = awaitConnectIntent(30_000)
        assertEquals(TunnelMode.SPLIT_TUNNEL.name, started!!.getStringExtra("extra_mode"))
    }

    @Test
    fun inTheRegionsTimeZoneTheStartUpSyncTurnsOnTheRegionSplitOfTheConfig() {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            val component = appComponent()
            val preferences = component.appPreferencesProvider.obtain<AppPreferences>()
            idleUntil { kotlinx.coroutines.runBlocking { preferences.regionFlow.first() } }
            val profile = germanProfile(TunnelMode.FULL_TUNNEL)
            val vpn = component.vpnConnectionProvider.obtain<VpnConnection>()
            val built = awaitWithMainLooper { vpn.buildConfig(profile) }
            // The region's rule sets route direct.
            val route = org.json.JSONObject(built.config!!).getJSONObject("route")
            assertTrue(route.getJSONArray("rules").objects().any {
                it.optJSONArray("rule_set")?.toString()?.contains(RuleSetCatalog.DOMAIN.tag) == true && it.optString("outbound") == "direct"
            })
            // The rule sets that those rules name are defined, as remote sets.
            val ruleSets = route.optJSONArray("rule_set")
            assertTrue(built.config, ruleSets != null && ruleSets.objects().any {
                it.optString("tag") == RuleSetCatalog.DOMAIN.tag && it.optString("type") == "remote"
            })
            // Each sync reads the time zone again: elsewhere the split is off.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"))
            awaitWithMainLooper { component.mutexedSyncRunnerProvider.obtain<MutexedSyncRunner>().runGuarded() }
            assertFalse(awaitWithMainLooper { vpn.buildConfig(profile) }.config!!.contains(RuleSetCatalog.DOMAIN.tag))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}

/** The last haptic feedback that a view of the activity's screen performed; -1 for none. */
private fun hapticOf(activity: MainActivity): Int {
    fun walk(view: android.view.View): Int = shadowOf(view).lastHapticFeedbackPerformed().takeIf { it != -1 }
        ?: ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { walk(g.getChildAt(it)) }.firstOrNull { it != -1 } } ?: -1)
    return walk(activity.window.decorView)
}
