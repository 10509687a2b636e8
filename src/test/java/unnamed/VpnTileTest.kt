package unnamed

import android.os.Looper
import android.service.quicksettings.IQSService
import android.service.quicksettings.Tile
import com.torrivo.android.core.vpn.TorrivoVpnService
import com.torrivo.android.core.vpn.TorrivoVpnTileService
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** The quick-settings tile: it shows the VPN state, a tap connects to the saved country, and a tap while on disconnects. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class])
class VpnTileTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun tileShowsTheVpnStateATapConnectsToTheSavedCountryAndATapWhileOnDisconnects() {
        ShadowVpnService.setPrepareResult(null)
        val component = appComponent()
        backend.signIn("tile@example.org")
        component.connectViewModelProvider.obtain<ConnectViewModel>().setCountry("nl")
        val preferences = component.appPreferencesProvider.obtain<AppPreferences>()
        idleUntil { awaitWithMainLooper { preferences.countryFlow.first() } == "NL" }
        val tile = Robolectric.buildService(TorrivoVpnTileService::class.java).create().get()
        tile.onStartListening()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // Without the VPN permission a tap does not connect: it opens the app through the panel (the system's
        // tile host, which binds a tile on a device, stands here as a proxy that records the activity it starts).
        val opened = mutableListOf<android.app.PendingIntent>()
        ReflectionHelpers.setField(tile, "mService", Proxy.newProxyInstance(IQSService::class.java.classLoader, arrayOf(IQSService::class.java)) { _, method, args ->
            if (method.name == "startActivity") opened += args[1] as android.app.PendingIntent
            null
        })
        ShadowVpnService.setPrepareResult(android.content.Intent("android.net.vpn.PREPARE"))
        tile.onClick()
        idleUntil { opened.isNotEmpty() }
        assertEquals(com.torrivo.android.MainActivity::class.java.name, shadowOf(opened.single()).savedIntent.component?.className)
        org.junit.Assert.assertFalse(component.vpnConnectionProvider.obtain<unnamed.VpnConnection>().permissionGranted)
        ShadowVpnService.setPrepareResult(null)

        tile.onClick()
        val connect = awaitConnectIntent()!!
        assertEquals("NL", connect.getStringExtra("extra_country_code"))

        // Once the service runs the connection the tile shows it on, and a tap then disconnects.
        Robolectric.buildService(TorrivoVpnService::class.java, connect).create().startCommand(0, 1)
        idleUntil { tile.qsTile.state == Tile.STATE_ACTIVE }
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        tile.onClick()
        assertNotNull(awaitServiceIntent { it.action == TorrivoVpnService.ACTION_DISCONNECT })
        // Connected and unverified both show on (connected with its subtitle), and a tap then disconnects.
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST") val states = VpnConnectionState2.stateFlow as cg6<Any?>
        for (on in listOf(ConnectionState.CONNECTED, ConnectionState.UNVERIFIED)) {
            states.l(ConnectionState.DISCONNECTED)
            idleUntil { tile.qsTile.state == Tile.STATE_INACTIVE }
            states.l(on)
            // The tap's disconnect reads the connection's merged state, which follows on another thread.
            idleUntil { tile.qsTile.state == Tile.STATE_ACTIVE && component.vpnConnectionProvider.obtain<VpnConnection>().mergedState.value == on }
            assertEquals(on.name, Tile.STATE_ACTIVE, tile.qsTile.state)
            if (on == ConnectionState.CONNECTED) assertEquals(app.getString(com.torrivo.android.R.string.vpn_notification_connected), tile.qsTile.subtitle?.toString())
            while (shadowOf(app).nextStartedService != null) Unit
            tile.onClick()
            assertEquals(on.name, TorrivoVpnService.ACTION_DISCONNECT, awaitServiceIntent { true }?.action)
        }
        // Once the panel closes the tile stops following the state.
        states.l(ConnectionState.DISCONNECTED)
        idleUntil { tile.qsTile.state == Tile.STATE_INACTIVE }
        tile.onStopListening()
        states.l(ConnectionState.CONNECTED)
        idleUntil(300) { false }
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        states.l(ConnectionState.DISCONNECTED)
    }
}
