package unnamed

import android.os.Looper
import android.service.quicksettings.Tile
import com.torrivo.android.core.vpn.TorrivoVpnService
import com.torrivo.android.core.vpn.TorrivoVpnTileService
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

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
        component.connectViewModelProvider.obtain<ConnectViewModel>().setCountry("de")
        val preferences = component.appPreferencesProvider.obtain<AppPreferences>()
        idleUntil { awaitWithMainLooper { preferences.countryFlow.first() } == "DE" }
        val tile = Robolectric.buildService(TorrivoVpnTileService::class.java).create().get()
        tile.onStartListening()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        tile.onClick()
        val connect = awaitConnectIntent()!!
        assertEquals("DE", connect.getStringExtra("extra_country_code"))

        // Once the service runs the connection the tile shows it on, and a tap then disconnects.
        Robolectric.buildService(TorrivoVpnService::class.java, connect).create().startCommand(0, 1)
        idleUntil { tile.qsTile.state == Tile.STATE_ACTIVE }
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        tile.onClick()
        var stop: android.content.Intent? = null
        idleUntil { stop = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: stop; stop?.action == TorrivoVpnService.ACTION_DISCONNECT }
        assertEquals(TorrivoVpnService.ACTION_DISCONNECT, stop?.action)
    }
}
