package com.torrivo.android.core.vpn

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.app.NotificationCompat
import com.torrivo.android.R
import io.nekohasekai.libbox.StatusMessage
import java.net.InetAddress
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import unnamed.ConnectCommandHandler
import unnamed.ConnectionState
import unnamed.EngineConfig
import unnamed.EngineHost
import unnamed.InternetVerificationCheck
import unnamed.ProfileSettings
import unnamed.SingboxEngine
import unnamed.StartOptionsStore
import unnamed.TunnelInfo
import unnamed.TunnelMode
import unnamed.TunnelReachabilityChecker
import unnamed.VpnConnectionState2
import unnamed.VpnRevokeHandler
import unnamed.VpnServiceStartCoroutine
import unnamed.VpnStartCoroutine2
import unnamed.VpnStatusApplier
import unnamed.engineConfigOf
import unnamed.runVpnServiceStart
import unnamed.startVpnCoroutine

/**
 * The VPN service: it takes the app's CONNECT, REFRESH and DISCONNECT intents (VpnConnection sends
 * them), opens the tunnel interface, runs the sing-box engine on the saved config, verifies the
 * internet through the tunnel and shows the state in its foreground notification. The
 * process-wide state lives in VpnConnectionState2. One lock (runLocked) serializes every start,
 * refresh and stop.
 */
class TorrivoVpnService : VpnService(), EngineHost {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val serviceLock = Mutex()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val engine by lazy { SingboxEngine(applicationContext, this) }
    private val startOptionsStore by lazy { StartOptionsStore(this) }

    /** Made on first use: the first verification after the engine runs. */
    val pendingOptionsLazy: Lazy<TunnelReachabilityChecker> = lazy {
        TunnelReachabilityChecker(applicationContext, OkHttpClient())
    }

    @Volatile private var engineConfig: EngineConfig? = null
    @Volatile private var engineRunning = false

    /** Raised by every verification start and every stop, so a late probe result is dropped. */
    @Volatile var verificationGeneration = 0L
        private set
    private var verificationJob: Job? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate() {
        super.onCreate()
        registerNetworkCallback()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A service started with startForegroundService must be in the foreground at once. An INVALID
        // left from the last start shows as DISCONNECTED here, as INVALID would stop this start.
        val shown = VpnConnectionState2.snapshot().connectionState
        showStatusNotification(if (shown == ConnectionState.INVALID) ConnectionState.DISCONNECTED else shown, null)
        when (intent?.action) {
            ACTION_CONNECT -> scope.launch { runLocked { ConnectCommandHandler(intent, this@TorrivoVpnService).run() } }
            ACTION_REFRESH -> scope.launch { VpnStartCoroutine2(this@TorrivoVpnService, intent)() }
            ACTION_DISCONNECT -> scope.launch { VpnServiceStartCoroutine(this@TorrivoVpnService, startId).invokeSuspend() }
            // Started by the system (always-on VPN, or a restart after the process died): the
            // saved options are started again.
            else -> scope.launch { runVpnServiceStart(this@TorrivoVpnService) }
        }
        return Service.START_STICKY
    }

    /** Answers status requests (MSG_STATUS) from the app's ConfigLoader, on the main thread. */
    private val statusMessenger by lazy {
        Messenger(
            Handler(Looper.getMainLooper()) { message ->
                if (message.what == MSG_STATUS) {
                    message.replyTo?.let { client -> runCatching { client.send(statusReply()) } }
                    true
                } else {
                    false
                }
            },
        )
    }

    /** The system binds with the VpnService action; the app binds for status (ACTION_BIND_STATUS). */
    override fun onBind(intent: Intent?): IBinder? {
        if (intent?.action == ACTION_BIND_STATUS) return statusMessenger.binder
        return super.onBind(intent)
    }

    /** The current process-wide state, as the answer to a status request. */
    private fun statusReply(): Message {
        val status = VpnConnectionState2.snapshot()
        return Message.obtain(null, MSG_STATUS).apply {
            data = Bundle().apply {
                putString(KEY_STATE, status.connectionState.name)
                putString(KEY_COUNTRY_CODE, status.target)
                putString(KEY_MODE, status.mode?.name)
                putBoolean(KEY_TUNNEL_ACTIVE, status.active)
                putString(KEY_SESSION, status.sessionName)
                putString(KEY_ERROR, status.error)
                putString(KEY_TUNNEL_IPV4, status.tunnelInfo?.ipv4)
                putString(KEY_TUNNEL_IPV6, status.tunnelInfo?.ipv6)
                putString(KEY_FILTER_VERSION, status.filterVersion)
                putString(KEY_FILTER_ERROR, status.filterError?.name)
            }
        }
    }

    override fun onRevoke() {
        scope.launch { VpnRevokeHandler(this@TorrivoVpnService)() }
    }

    override fun onDestroy() {
        networkCallback?.let { callback ->
            runCatching { getConnectivityManager()?.unregisterNetworkCallback(callback) }
        }
        networkCallback = null
        verificationGeneration++
        scope.cancel()
        runCatching { runBlocking { engine.stop() } }
        if (VpnConnectionState2.getTunnelFd() != null) VpnConnectionState2.disconnect()
        super.onDestroy()
    }

    /** Runs block under the service lock, so starts, refreshes and stops never overlap. */
    suspend fun runLocked(block: suspend () -> Unit) {
        serviceLock.withLock { block() }
    }

    fun getConnectivityManager(): ConnectivityManager? = getSystemService(ConnectivityManager::class.java)

    /** Runs task on the main thread. */
    fun execute(task: Runnable) {
        mainHandler.post(task)
    }

    /**
     * Connects with config. With keepTunnel and a tunnel already open, the tunnel stays and only
     * the engine reloads; otherwise a new tunnel interface replaces the old one. The sing-box
     * config is the request's own, else the one VpnConnection saved with the request.
     */
    suspend fun connectTunnel(config: ProfileSettings, keepTunnel: Boolean) {
        val json = config.config?.takeIf { it.isNotBlank() }
            ?: runCatching { startOptionsStore.load() }.getOrNull()?.configJson?.takeIf { it.isNotBlank() }
        if (json == null) {
            Log.e(TAG, "No sing-box config for ${config.countryCode}")
            VpnConnectionState2.setInvalid(config)
            showStatusNotification(ConnectionState.INVALID, null)
            return
        }
        val profile = config.copy(config = json)
        val tunnelHeld = VpnConnectionState2.getTunnelFd() != null
        if (tunnelHeld) VpnConnectionState2.setReconnecting(profile) else VpnConnectionState2.setConnecting(profile)
        showStatusNotification(if (tunnelHeld) ConnectionState.RECONNECTING else ConnectionState.CONNECTING, null)

        if (keepTunnel && tunnelHeld) {
            VpnConnectionState2.updateProfileIfTunnelOpen(profile)
            VpnConnectionState2.markVerifying()
        } else {
            val fd = try {
                establishTunnel(profile)
            } catch (e: Exception) {
                Log.e(TAG, "Could not open the tunnel interface", e)
                null
            }
            if (fd == null) {
                // establish() gives null when the VPN permission is not (or no longer) granted.
                VpnConnectionState2.updateTunnelInfo("The VPN interface could not be opened.", null)
                VpnConnectionState2.setInvalid(profile)
                showStatusNotification(ConnectionState.INVALID, null)
                return
            }
            VpnConnectionState2.setTunnelFd(profile, fd)
        }

        // The engine runs the config without the DNS filter revision it carries.
        val next = EngineConfig(engineConfigOf(json))
        engineConfig = next
        try {
            engine.applyConfig(next)
            if (!engineRunning) engine.startOrReload()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "The engine refused the config", e)
            runCatching { engine.stop() }
            // No engine runs behind the interface: it is closed, so no traffic goes into it.
            VpnConnectionState2.setErrorState(profile)
            VpnConnectionState2.updateTunnelInfo(e.message ?: e.toString(), null)
            VpnConnectionState2.setInvalid(profile)
            showStatusNotification(ConnectionState.INVALID, null)
            return
        }
        VpnConnectionState2.updateTunnelInfo(null, TunnelInfo(TUN_IPV4, if (profile.includeIpv6) TUN_IPV6 else null))
        showStatusNotification(ConnectionState.VERIFYING, null)
        startVerification(profile)
    }

    /**
     * Runs the engine on config from now on: a running engine reloads on it, or with restart stops
     * and starts again; a stopped one only keeps it for its next start.
     */
    suspend fun applyConfig(config: EngineConfig, restart: Boolean) {
        engineConfig = config
        engine.applyConfig(config)
        if (restart && engineRunning) engine.restartEngine()
    }

    /**
     * Connects again with the intent's request, else the running profile, else the saved
     * options, keeping the tunnel when one is open. With none of them the state becomes INVALID.
     */
    suspend fun refreshTunnel(intent: Intent? = null) {
        val profile = intent?.let { parseConfigIntent(it) }
            ?: VpnConnectionState2.profileFlowView.value as ProfileSettings?
            ?: runCatching { startOptionsStore.load() }.getOrNull()?.toPolicy()
        if (profile == null) {
            VpnConnectionState2.reapplyProfile()
            showStatusNotification(ConnectionState.INVALID, null)
            return
        }
        connectTunnel(profile, true)
    }

    /** Starts profile, or the saved options when it is null; with neither, the service stops. */
    suspend fun startVpn(profile: ProfileSettings?) {
        val target = profile ?: runCatching { startOptionsStore.load() }.getOrNull()?.toPolicy()
        if (target == null) {
            stopTunnel(null, false)
            return
        }
        VpnConnectionState2.setSessionName(UUID.randomUUID().toString())
        connectTunnel(target, false)
    }

    /**
     * Stops the engine and closes the tunnel (DISCONNECTING, then DISCONNECTED). Unless
     * keepService, the service leaves the foreground and stops (for startId when given).
     */
    suspend fun stopTunnel(startId: Int?, keepService: Boolean) {
        verificationGeneration++
        verificationJob?.cancel()
        verificationJob = null
        try {
            engine.stop()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Engine stop failed", e)
        }
        VpnConnectionState2.disconnect()
        if (keepService) {
            showStatusNotification(ConnectionState.DISCONNECTED, null)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        if (startId != null) stopSelf(startId) else stopSelf()
    }

    /** Checks the internet through the tunnel for profile; the latest start wins. */
    fun startVerification(profile: ProfileSettings) {
        val generation = ++verificationGeneration
        verificationJob?.cancel()
        verificationJob = scope.launch { InternetVerificationCheck(this@TorrivoVpnService, generation, profile)() }
    }

    /** The foreground notification for state; detail (the country) goes with CONNECTED. */
    fun showStatusNotification(state: ConnectionState, detail: String?) {
        val text = when (state) {
            ConnectionState.CONNECTED ->
                if (detail.isNullOrBlank()) getString(R.string.vpn_notification_connected)
                else getString(R.string.vpn_notification_connected_to, detail)
            ConnectionState.CONNECTING -> getString(R.string.vpn_notification_connecting)
            ConnectionState.RECONNECTING -> getString(R.string.vpn_notification_reconnecting)
            ConnectionState.VERIFYING -> getString(R.string.vpn_notification_verifying)
            ConnectionState.UNVERIFIED -> getString(R.string.vpn_verification_unverified_message)
            ConnectionState.DISCONNECTING -> getString(R.string.vpn_notification_disconnecting)
            ConnectionState.DISCONNECTED -> getString(R.string.vpn_notification_disconnected)
            ConnectionState.INVALID -> getString(R.string.vpn_notification_invalid)
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_verified_shield)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(text)
            .setOngoing(state != ConnectionState.INVALID)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            builder.setContentIntent(
                PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
            )
        }
        if (state != ConnectionState.DISCONNECTED && state != ConnectionState.INVALID) {
            val stop = Intent(this, TorrivoVpnService::class.java).setAction(ACTION_DISCONNECT)
            val stopIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.getForegroundService(this, 1, stop, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            } else {
                PendingIntent.getService(this, 1, stop, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
            builder.addAction(0, getString(R.string.vpn_notification_action_disconnect), stopIntent)
        }
        val notification: Notification = builder.build()
        startForeground(NOTIFICATION_ID, notification)
        // INVALID leaves nothing running (VpnConnection sends no stop for it): the service leaves the
        // foreground, its notification staying, and stops.
        if (state == ConnectionState.INVALID) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(Service.STOP_FOREGROUND_DETACH)
            } else {
                @Suppress("DEPRECATION")
                stopForeground(false)
            }
            stopSelf()
        }
    }

    // EngineHost

    override fun currentEngineConfig(): EngineConfig? = engineConfig

    override fun writeStatus(status: StatusMessage) {
        engineRunning = status.state != StatusMessage.STATE_STOPPED
    }

    /** Opens the tunnel interface for profile; null when the VPN permission is missing. */
    private fun establishTunnel(profile: ProfileSettings): ParcelFileDescriptor? {
        val builder = Builder()
            .setSession(getString(R.string.app_name))
            .setMtu(profile.mtu)
            .addAddress(InetAddress.getByName(TUN_IPV4), 30)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .addDnsServer(InetAddress.getByName(TUN_DNS_IPV4))
        if (profile.includeIpv6) {
            builder.addAddress(InetAddress.getByName(TUN_IPV6), 126).addRoute(InetAddress.getByName("::"), 0)
        }
        for (pkg in profile.excludedPackages) {
            try {
                builder.addDisallowedApplication(pkg)
            } catch (e: PackageManager.NameNotFoundException) {
                // An app that is not installed needs no exclusion.
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setMetered(false)
        }
        return builder.establish()
    }

    /**
     * A new underlying network gets a fresh verification; a lost one is checked against the VPN
     * transport (startVpnCoroutine), and a missing transport refreshes the tunnel.
     */
    private fun registerNetworkCallback() {
        val cm = getConnectivityManager() ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                execute { VpnStatusApplier(this@TorrivoVpnService).applyStatus() }
            }

            override fun onLost(network: Network) {
                scope.launch { startVpnCoroutine(this@TorrivoVpnService) }
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        try {
            cm.registerNetworkCallback(request, callback)
            networkCallback = callback
        } catch (e: RuntimeException) {
            Log.w(TAG, "Network callback not registered", e)
        }
    }

    companion object {
        private const val TAG = "TorrivoVpnService"
        const val CHANNEL_ID = "torrivo_vpn_channel"
        const val NOTIFICATION_ID = 1001
        const val ACTION_CONNECT = "com.torrivo.android.vpn.CONNECT"
        const val ACTION_REFRESH = "com.torrivo.android.vpn.REFRESH"
        const val ACTION_DISCONNECT = "com.torrivo.android.vpn.DISCONNECT"
        /** Binds the app's ConfigLoader for status requests. */
        const val ACTION_BIND_STATUS = "com.torrivo.android.vpn.BIND_STATUS"
        /** A status request, and its answer (the status in the message's data). */
        const val MSG_STATUS = 1
        const val KEY_STATE = "state"
        const val KEY_COUNTRY_CODE = "country_code"
        const val KEY_MODE = "mode"
        const val KEY_TUNNEL_ACTIVE = "tunnel_active"
        const val KEY_SESSION = "session"
        const val KEY_ERROR = "error"
        const val KEY_TUNNEL_IPV4 = "tunnel_ipv4"
        const val KEY_TUNNEL_IPV6 = "tunnel_ipv6"
        const val KEY_FILTER_VERSION = "filter_version"
        const val KEY_FILTER_ERROR = "filter_error"
        /** The tunnel's addresses, as the sing-box config's tun inbound names them (172.19.0.1/30, fdfe:dcba:9876::1/126). */
        const val TUN_IPV4 = "172.19.0.1"
        const val TUN_IPV6 = "fdfe:dcba:9876::1"
        /** The peer address in the tunnel's /30, where the engine answers DNS (hijack-dns). */
        const val TUN_DNS_IPV4 = "172.19.0.2"

        /**
         * The connect request in intent (VpnConnection.buildServiceIntent), without its sing-box
         * config; null without a country code.
         */
        fun parseConfigIntent(intent: Intent): ProfileSettings? {
            val country = intent.getStringExtra("extra_country_code")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            return ProfileSettings(
                mtu = intent.getIntExtra("extra_mtu", 1400),
                mode = TunnelMode.from(intent.getStringExtra("extra_mode")),
                countryCode = country,
                dohServerUrl = intent.getStringExtra("extra_doh_server_url"),
                adBlockRuleSetPath = intent.getStringExtra("extra_ad_block_rule_set_path"),
                config = null,
                dnsServers = intent.getStringArrayListExtra("extra_dns_servers")?.toList()?.takeIf { it.isNotEmpty() }
                    ?: ProfileSettings.DEFAULT_DNS_SERVERS,
                excludedPackages = intent.getStringArrayListExtra("extra_excluded_packages")?.toList() ?: emptyList(),
                includeIpv6 = intent.getBooleanExtra("extra_include_ipv6", true),
                adBlockingEnabled = intent.getBooleanExtra("extra_ad_blocking_enabled", false),
            )
        }
    }
}
