package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import com.torrivo.android.core.vpn.TorrivoVpnService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

/**
 * The app's side of the VPN service: a binding to TorrivoVpnService over which the service
 * answers status requests (message 1, answered to replyMessenger), and the service's status as a
 * flow. The service runs in the app's process, so the flow follows the process-wide state
 * (VpnConnectionState2) that the service writes.
 */
class ConfigLoader(context: Context) : VpnStateHolder {
    private val appContext: Context = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Guards messenger and the binding. */
    val lock = Any()

    /** The service's messenger while bound and connected. */
    var messenger: Messenger? = null
    private var bound = false

    private val replies = MutableSharedFlow<VpnStatus>(extraBufferCapacity = 1)

    /** The service's answers to status requests, as they arrive. */
    val channel: SharedFlow<VpnStatus> = replies.asSharedFlow()

    /** Receives the service's answers on the main thread. */
    val replyMessenger = Messenger(
        Handler(Looper.getMainLooper()) { message ->
            if (message.what == TorrivoVpnService.MSG_STATUS) {
                replies.tryEmit(statusOf(message.data))
                true
            } else {
                false
            }
        },
    )

    val status: StateFlow<VpnStatus> = combine(
        VpnConnectionState2.stateFlowView as StateFlow<*>,
        VpnConnectionState2.profileFlowView as StateFlow<*>,
        VpnConnectionState2.errorFlowView as StateFlow<*>,
        VpnConnectionState2.tunnelInfoFlowView as StateFlow<*>,
    ) { _, _, _, _ -> VpnConnectionState2.snapshot() }
        .stateIn(scope, SharingStarted.Eagerly, VpnConnectionState2.snapshot())

    override val state: StateFlow<VpnStatus>
        get() = status

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            synchronized(lock) { messenger = service?.let { Messenger(it) } }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            synchronized(lock) { messenger = null }
        }

        override fun onBindingDied(name: ComponentName?) {
            clear()
        }

        override fun onNullBinding(name: ComponentName?) {
            clear()
        }
    }

    /**
     * Binds to the service unless bound already; with autoStart the binding creates the service,
     * otherwise it waits for a running one. False when the service cannot be bound.
     */
    fun setActive(autoStart: Boolean): Boolean {
        synchronized(lock) {
            if (bound) return true
            val intent = Intent(appContext, TorrivoVpnService::class.java).setAction(TorrivoVpnService.ACTION_BIND_STATUS)
            val ok = try {
                appContext.bindService(intent, connection, if (autoStart) Context.BIND_AUTO_CREATE else 0)
            } catch (e: SecurityException) {
                false
            }
            if (ok) {
                bound = true
            } else {
                runCatching { appContext.unbindService(connection) }
            }
            return ok
        }
    }

    /** Asks the bound service for its status and waits for the answer. */
    suspend fun awaitStatus(): VpnStatus = ForwardingFlowStarter(this).run() as VpnStatus

    /** Has the service connect again (a REFRESH), for a status that claims a tunnel that is gone. */
    fun restart() {
        val intent = Intent(appContext, TorrivoVpnService::class.java).setAction(TorrivoVpnService.ACTION_REFRESH)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.startForegroundService(intent)
        } else {
            appContext.startService(intent)
        }
    }

    /** Drops the binding. */
    fun clear() {
        synchronized(lock) {
            messenger = null
            if (bound) {
                bound = false
                runCatching { appContext.unbindService(connection) }
            }
        }
    }

    private fun statusOf(data: Bundle): VpnStatus {
        val stateName = data.getString(TorrivoVpnService.KEY_STATE)
        val state = ConnectionState.values().firstOrNull { it.name == stateName } ?: ConnectionState.DISCONNECTED
        val ipv4 = data.getString(TorrivoVpnService.KEY_TUNNEL_IPV4)
        val ipv6 = data.getString(TorrivoVpnService.KEY_TUNNEL_IPV6)
        return VpnStatus(
            state,
            data.getString(TorrivoVpnService.KEY_COUNTRY_CODE),
            data.getString(TorrivoVpnService.KEY_MODE)?.let { TunnelMode.from(it) },
            data.getBoolean(TorrivoVpnService.KEY_TUNNEL_ACTIVE),
            data.getString(TorrivoVpnService.KEY_SESSION),
            data.getString(TorrivoVpnService.KEY_ERROR),
            if (ipv4 != null || ipv6 != null) TunnelInfo(ipv4, ipv6) else null,
            data.getString(TorrivoVpnService.KEY_FILTER_VERSION),
            data.getString(TorrivoVpnService.KEY_FILTER_ERROR)?.let { name -> FilterError.entries.firstOrNull { it.name == name } },
        )
    }
}

/** The next status the bound service answers to loader. */
internal suspend fun awaitOwnerState(owner: ConfigLoader): VpnStatus = owner.channel.first()

/** VpnStatus under the names the connection code reads. */
val VpnStatus.state: ConnectionState get() = connectionState
val VpnStatus.countryCode: String? get() = target
val VpnStatus.tunnelActive: Boolean get() = active
