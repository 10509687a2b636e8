/*
 * Keeps a quick-settings tile in step with the shared VPN connection state and turns taps into
 * connect or disconnect work. While the panel shows the tile, one coroutine collects the state
 * flow and maps each state to the tile's active flag and, on newer systems, a subtitle; stopping
 * listening cancels that coroutine. A tap reads the state at that moment and hands it to
 * vpnTileCoroutine on the same scope. Destroying the service cancels everything still running
 * there, and openApp is the fallback that launches the app and collapses the panel.
 */
package com.torrivo.android.core.vpn

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.torrivo.android.R
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.AppPreferences
import unnamed.ComponentImpl
import unnamed.ConnectionState
import unnamed.VpnConnection
import unnamed.VpnConnectionState2
import unnamed.vpnTileCoroutine

/**
 * The quick-settings tile: it shows the VPN state while the panel is open, and a tap connects to
 * the saved country or disconnects (vpnTileCoroutine). Without VPN permission, or when a connect
 * fails, it opens the app instead.
 */
class TorrivoVpnTileService : TileService() {
    /**
     * The SupervisorJob keeps one failed tap or listening coroutine from cancelling the scope and
     * its siblings; Main.immediate runs them on the main thread, where tile updates belong,
     * without a redispatch when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var listenJob: Job? = null

    /**
     * Looked up through Hilt entry points on every access, so nothing is resolved before the
     * service has its application context.
     */
    private val component: ComponentImpl
        get() = EntryPoints.get(applicationContext, AppComponent::class.java) as ComponentImpl

    val preferencesDataStore: AppPreferences
        get() = component.appPreferencesProvider.get() as AppPreferences

    /** The app's VPN connection, the same instance the screens use. */
    fun controller(): VpnConnection = component.vpnConnectionProvider.get() as VpnConnection

    override fun onStartListening() {
        super.onStartListening()
        // Cancels any earlier collector first, so two starts without a stop never leave two
        // coroutines writing the tile.
        listenJob?.cancel()
        listenJob = scope.launch {
            VpnConnectionState2.stateFlowView.collect { state -> updateTile(state as ConnectionState) }
        }
    }

    override fun onStopListening() {
        listenJob?.cancel()
        // Cleared so a later stop or start has nothing stale to cancel.
        listenJob = null
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        // Read synchronously at tap time, so the launched coroutine decides from the state the
        // user saw, even if the state changes before the coroutine runs.
        val current = VpnConnectionState2.stateFlowView.value as ConnectionState
        scope.launch { vpnTileCoroutine(current) }
    }

    override fun onDestroy() {
        // Ends the listening job and any tap coroutine still in flight.
        scope.cancel()
        super.onDestroy()
    }

    private fun updateTile(state: ConnectionState) {
        // With no tile available, the update is dropped.
        val tile = qsTile ?: return
        tile.label = getString(R.string.vpn_tile_label)
        // Transitional states count as active, so the tile stays lit while CONNECTING, VERIFYING
        // or RECONNECTING.
        tile.state = when (state) {
            ConnectionState.CONNECTED,
            ConnectionState.UNVERIFIED,
            ConnectionState.CONNECTING,
            ConnectionState.VERIFYING,
            ConnectionState.RECONNECTING -> Tile.STATE_ACTIVE
            ConnectionState.DISCONNECTED,
            ConnectionState.DISCONNECTING,
            ConnectionState.INVALID -> Tile.STATE_INACTIVE
        }
        // Subtitles exist only from Android 10 (Q); older systems show the label and state alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // VERIFYING shares the connecting text and INVALID the disconnected text.
            tile.subtitle = when (state) {
                ConnectionState.CONNECTED -> getString(R.string.vpn_notification_connected)
                ConnectionState.UNVERIFIED -> getString(R.string.vpn_verification_unverified)
                ConnectionState.CONNECTING, ConnectionState.VERIFYING -> getString(R.string.vpn_notification_connecting)
                ConnectionState.RECONNECTING -> getString(R.string.vpn_notification_reconnecting)
                ConnectionState.DISCONNECTING -> getString(R.string.vpn_notification_disconnecting)
                ConnectionState.DISCONNECTED, ConnectionState.INVALID -> getString(R.string.vpn_notification_disconnected)
            }
        }
        // Without this call the label, state and subtitle set above are not shown.
        tile.updateTile()
    }

    companion object {
        /** Opens the app's launcher activity and collapses the panel. */
        fun openApp(service: TorrivoVpnTileService) {
            // With no launch activity for the package, the tap opens nothing.
            val launch = service.packageManager.getLaunchIntentForPackage(service.packageName) ?: return
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From Android 14 the PendingIntent overload is required; older releases take the
            // Intent form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                service.startActivityAndCollapse(
                    PendingIntent.getActivity(service, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
                )
            } else {
                @Suppress("DEPRECATION")
                service.startActivityAndCollapse(launch)
            }
        }
    }
}
