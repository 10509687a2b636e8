package unnamed

import android.os.Looper
import android.service.quicksettings.Tile
import com.torrivo.android.core.vpn.TorrivoVpnTileService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The quick-settings tile: it shows the VPN state, and a tap connects to the saved country. */
@RunWith(RobolectricTestRunner::class)
class VpnTileTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun tileShowsDisconnectedAndATapConnectsToTheSavedCountry() {
        ShadowVpnService.setPrepareResult(null)
        val component = appComponent()
        backend.signIn("tile@example.org")
        component.connectViewModelProvider.obtain<ConnectViewModel>().setCountry("de")
        val tile = Robolectric.buildService(TorrivoVpnTileService::class.java).create().get()
        tile.onStartListening()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        tile.onClick()
        assertEquals("DE", awaitConnectIntent()!!.getStringExtra("extra_country_code"))
    }
}
