/*
 * Drives a VPN tunnel that runs in a separate Android service. It turns a requested country and
 * mode into a profile, adds DNS servers and entitlement data, builds a routing config, and sends
 * the result to the service as CONNECT or REFRESH intents. The service's state comes back through
 * configLoader.status, which the init block copies into connectionState and mergedState exposes.
 * runConnect and syncState run one at a time under connectMutex. pendingPolicy and
 * expectedCorrelationId act as a token where the latest request wins: a newer connect or a
 * disconnect overwrites or clears them, and older loops see this and either stop or move on to the
 * newer request.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import android.util.Log
import com.torrivo.android.core.vpn.TorrivoVpnService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import java.util.UUID

class VpnConnection(
    val context: Context,
    private val settings: AppPreferences,
    private val dnsResolver: DnsProviderManager,
    private val resourceLoader: ResourceLoader,
    internal val configLoader: ConfigLoader,
    val configFactory: SingboxConfigFactory,
    private val entitlement: EntitlementChecker,
    private val dnsRepository: DnsRepository,
) : EventBus {

    /**
     * SupervisorJob keeps a failing collector from cancelling the other jobs launched here, and
     * Dispatchers.Main runs every collector on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal val startOptionsStore by lazy { StartOptionsStore(context) }

    /**
     * Two kinds of code write this value: the init collector, from service status, and the connect
     * and disconnect paths, directly. The next status emission can overwrite a value written here
     * locally.
     */
    private val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val mergedState: StateFlow<ConnectionState> = connectionState.asStateFlow()

    /**
     * True when VpnService.prepare returns null, meaning the user has already consented. connect2
     * and syncState recheck it before starting the service.
     */
    @Volatile var permissionGranted = VpnService.prepare(context) == null

    private val connectMutex = Mutex()
    private val stateMutex = Mutex()

    /**
     * Non-null while a prepared profile still has to be sent. The runConnect loop consumes it,
     * disconnect clears it, and syncState does nothing while it is set.
     */
    @Volatile private var pendingPolicy: ProfileSettings? = null
    /**
     * Id of the newest connect request. Each wait in runConnect and awaitConnectResult compares it
     * with its own id, so replacing or clearing it makes the older request give up.
     */
    @Volatile internal var expectedCorrelationId: String? = null

    private var pendingSafetyJob: Job? = null
    private var monitorJob: Job? = null

    init {
        scope.launch { configLoader.status.collect { connectionState.value = it.state } }
        // Starts the loader inactive; only applyProfile and runConnect pass true.
        configLoader.setActive(false)
    }

    /**
     * Throws VpnException without consent. The country code is trimmed and uppercased (" de "
     * becomes "DE"), and a blank code becomes "US". The mode comes from the first stored
     * preference. The MTU is fixed at 1400 and IPv6 is on. DNS servers, ad blocking and config are
     * left for buildConfig to fill.
     */
    suspend fun connect2(serverCountryCode: String) {
        permissionGranted = VpnService.prepare(context) == null
        if (!permissionGranted) {
            throw VpnException("VPN permission not granted. Request consent before connect().")
        }
        val code = serverCountryCode.trim().uppercase(Locale.ROOT).ifEmpty { "US" }
        val tier = settings.modePreference.first()
        val mode = TunnelMode.from(tier)
        val wi = ProfileSettings(
            mtu = 1400,
            mode = mode,
            countryCode = code,
            dohServerUrl = null,
            adBlockRuleSetPath = null,
            config = null,
            dnsServers = ProfileSettings.DEFAULT_DNS_SERVERS,
            excludedPackages = emptyList(),
            includeIpv6 = true,
            adBlockingEnabled = false,
        )
        runConnect(wi)
    }

    /**
     * Rebuilds the config of the saved profile (after a DNS or filter change) and sends it to the
     * running service as a REFRESH; does nothing while no tunnel is up or wanted.
     */
    suspend fun reload() = vpnRefreshCoroutine()

    /**
     * Cancels any previous monitor under stateMutex so only one collector stays active. Each
     * status emission then runs syncState.
     */
    suspend fun restartMonitor() {
        stateMutex.withLock {
            monitorJob?.cancel()
            monitorJob = scope.launch { configLoader.status.collect { syncState() } }
        }
    }

    /**
     * Forces DISCONNECTED after clearing the loader, even if the wait inside disconnect timed out.
     */
    suspend fun tearDown() {
        disconnect()
        configLoader.clear()
        connectionState.value = ConnectionState.DISCONNECTED
    }

    /**
     * Clears the token first, so a runConnect loop in progress stops at its next check. Failures
     * from release are swallowed.
     */
    suspend fun disconnect() {
        pendingPolicy = null
        expectedCorrelationId = null
        try {
            resourceLoader.release()
        } catch (_: Throwable) {}

        val current = mergedState.value
        // No intent is sent when the service already reports DISCONNECTED or INVALID.
        if (current == ConnectionState.DISCONNECTED || current == ConnectionState.INVALID) return

        val i = Intent(context, TorrivoVpnService::class.java)
        i.action = "com.torrivo.android.vpn.DISCONNECT"
        // Android O and later require startForegroundService to start a service from the
        // background; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(i)
        } else {
            context.startService(i)
        }
        // Waits at most 4 s for the service to stop. On timeout it returns normally, without an
        // error.
        withTimeoutOrNull(4000L) {
            mergedState.first { it == ConnectionState.DISCONNECTED || it == ConnectionState.INVALID }
        }
    }

    /**
     * Reconciles the local view with the service and the saved profile. It holds connectMutex, so
     * it never runs in the middle of a runConnect loop.
     */
    suspend fun syncState() {
        connectMutex.withLock {
            // A connect is about to send a profile, so reconciling now would race with it.
            if (pendingPolicy != null) return@withLock

            // Ask the running service for its status; null when it is not reachable in time
            val status = if (!configLoader.setActive(false)) {
                null
            } else {
                withTimeoutOrNull(1500L) { configLoader.awaitStatus() }
            }
            // Service unreachable. If the saved profile is enabled and has start options but no
            // VPN network exists, the profile is reapplied, provided consent still holds.
            // Otherwise the state is set to DISCONNECTED and the loader is cleared.
            if (status == null) {
                val profile = resourceLoader.read()
                val options = profile.startOptions
                if (profile.enabled && options != null) {
                    if (!hasVpnTransport()) {
                        permissionGranted = VpnService.prepare(context) == null
                        if (permissionGranted) {
                            applyProfile(options)
                        }
                    }
                } else {
                    if (connectionState.value != ConnectionState.DISCONNECTED) {
                        connectionState.value = ConnectionState.DISCONNECTED
                    }
                    configLoader.clear()
                }
            } else if (status.state in setOf(ConnectionState.CONNECTED, ConnectionState.UNVERIFIED) &&
                (!hasVpnTransport() || !status.tunnelActive)
            ) {
                // The service claims CONNECTED or UNVERIFIED, but the system shows no VPN network
                // or the service reports an inactive tunnel, so the loader is restarted.
                configLoader.restart()
            }
        }
    }

    /**
     * With a blank config JSON nothing is started: the resources are released and the state drops
     * to DISCONNECTED.
     */
    fun applyProfile(options: TunnelOptions) {
        val cfg = options.configJson
        if (cfg.isBlank()) {
            try {
                resourceLoader.release()
            } catch (_: Throwable) {}
            if (connectionState.value != ConnectionState.DISCONNECTED) {
                connectionState.value = ConnectionState.DISCONNECTED
            }
            return
        }

        val wi = options.toPolicy()
        configLoader.setActive(true)

        // The CONNECT intent carries no operation id, so no runConnect wait is tied to it; the
        // outcome only shows up through the status flow.
        val i = buildServiceIntent(wi, "com.torrivo.android.vpn.CONNECT")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(i)
        } else {
            context.startService(i)
        }
    }

    /**
     * Each call takes a fresh UUID as the token, which makes any older call in progress give up or
     * hand over. It throws on a config build failure, a timeout, an UNVERIFIED result or any other
     * non-CONNECTED result. It returns quietly when superseded.
     */
    @Throws(VpnException::class, ConnectionUnverifiedException::class)
    suspend fun runConnect(wi: ProfileSettings) {
        val correlation = UUID.randomUUID().toString()
        expectedCorrelationId = correlation
        pendingPolicy = null

        val prepared = try {
            buildConfig(wi)
        } catch (cause: Throwable) {
            if (expectedCorrelationId == correlation) {
                expectedCorrelationId = null
            }
            throw cause
        }
        // Another connect or a disconnect changed the token while the config was being built, so
        // this request is dropped without error.
        if (expectedCorrelationId != correlation) return

        pendingPolicy = prepared
        configLoader.setActive(true)

        connectMutex.withLock {
            // Retries with the latest pending policy until it is applied or superseded
            while (true) {
                val policy = pendingPolicy ?: break
                val operationId = expectedCorrelationId ?: break

                val status = configLoader.status.value
                val current = mergedState.value
                // Skips sending when the service is already CONNECTED with the same country and
                // mode.
                val alreadyConnected = current == ConnectionState.CONNECTED &&
                    status.countryCode == policy.countryCode &&
                    status.mode == policy.mode
                if (alreadyConnected) {
                    pendingPolicy = null
                    expectedCorrelationId = null
                    break
                }

                // Its result is not used. After this suspension point the token is checked again;
                // if it changed, the loop restarts with whatever policy and token are current, or
                // breaks when they were cleared.
                settings.fetchFloatValue()
                if (expectedCorrelationId != operationId) continue

                // A tunnel that is up or coming up gets REFRESH; a stopped or invalid one gets
                // CONNECT.
                val action = when (current) {
                    ConnectionState.CONNECTED,
                    ConnectionState.CONNECTING,
                    ConnectionState.RECONNECTING,
                    ConnectionState.VERIFYING,
                    ConnectionState.UNVERIFIED -> "com.torrivo.android.vpn.REFRESH"
                    ConnectionState.DISCONNECTED,
                    ConnectionState.DISCONNECTING,
                    ConnectionState.INVALID -> "com.torrivo.android.vpn.CONNECT"
                }

                // Shows RECONNECTING or CONNECTING locally before the service reports back.
                connectionState.update {
                    if (action == "com.torrivo.android.vpn.REFRESH") {
                        ConnectionState.RECONNECTING
                    } else {
                        ConnectionState.CONNECTING
                    }
                }

                policy.config?.let { config ->
                    try {
                        // Failures while saving the start options are ignored so they cannot block
                        // the connect.
                        startOptionsStore.save(TunnelOptions.of(policy, config))
                    } catch (_: Throwable) {}
                }

                val startIntent = buildServiceIntent(policy, action).apply {
                    putExtra("extra_operation_id", operationId)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(startIntent)
                } else {
                    context.startService(startIntent)
                }

                // On timeout the request fails only if it still owns the token. If a newer request
                // has replaced it, the loop serves that one instead.
                val result = try {
                    awaitConnectResult(operationId)
                } catch (timeout: TimeoutCancellationException) {
                    Log.e(
                        "LynxoConnectDbg",
                        "await TIMEOUT status=" + configLoader.status.value.state + " merged=" + mergedState.value,
                    )
                    if (expectedCorrelationId == operationId) {
                        pendingPolicy = null
                        expectedCorrelationId = null
                        throw timeout
                    }
                    continue
                }

                // A disconnect cleared the pending policy during the wait, so the result is
                // discarded.
                if (pendingPolicy == null) break
                if (expectedCorrelationId != operationId) continue

                expectedCorrelationId = null
                pendingPolicy = null
                // Clears the token before mapping the result, so a failure leaves no pending
                // connect behind.
                if (result == ConnectionState.UNVERIFIED) {
                    throw ConnectionUnverifiedException()
                }
                if (result != ConnectionState.CONNECTED) {
                    throw VpnException("VPN connection failed: service entered $result")
                }
                if (mergedState.value != ConnectionState.CONNECTED) {
                    connectionState.value = ConnectionState.CONNECTED
                }
                break
            }
        }
    }

    /**
     * If DNS filtering fails, the profile's own servers are kept; if bootstrap lookup fails, the
     * DoH URL is null. The config is built inside runRefresh. CancellationException is rethrown
     * unwrapped so coroutine cancellation still propagates; any other error is logged and wrapped
     * in VpnException.
     */
    @Throws(VpnException::class)
    suspend fun buildConfig(wi: ProfileSettings): ProfileSettings {
        val access = entitlement.resolveAccess()
        val serverIds = try {
            dnsResolver.filterServers(wi.dnsServers)
        } catch (_: Throwable) {
            wi.dnsServers
        }
        val dohId = try {
            dnsResolver.getBootstrapServers()
        } catch (_: Throwable) {
            null
        }
        val draft = wi.copy(
            countryCode = wi.countryCode,
            mode = wi.mode,
            dnsServers = serverIds,
            dohServerUrl = dohId,
            adBlockingEnabled = access.adBlockingEnabled,
            adBlockRuleSetPath = access.ruleSetPath,
            config = null,
        )
        return try {
            val config = dnsRepository.runRefresh { configFactory.buildRouteConfig(draft) }
            draft.copy(config = config)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            Log.e("TorrivoVpnConnection", "Failed to build sing-box config", cause)
            throw VpnException("Unable to generate the current VPN policy.", cause)
        }
    }

    /**
     * Copies the profile fields into extras. The DoH URL and the rule set path are added only when
     * non-null. The generated config itself is not placed in the intent. The lists are copied into
     * ArrayList because putStringArrayListExtra takes only ArrayList.
     */
    fun buildServiceIntent(wi: ProfileSettings, action: String): Intent {
        return Intent(context, TorrivoVpnService::class.java).apply {
            this.action = action
            putExtra("extra_country_code", wi.countryCode)
            putExtra("extra_mode", wi.mode.name)
            putExtra("extra_mtu", wi.mtu)
            putStringArrayListExtra("extra_dns_servers", ArrayList(wi.dnsServers))
            wi.dohServerUrl?.let { putExtra("extra_doh_server_url", it) }
            putStringArrayListExtra("extra_excluded_packages", ArrayList(wi.excludedPackages))
            putExtra("extra_include_ipv6", wi.includeIpv6)
            putExtra("extra_ad_blocking_enabled", wi.adBlockingEnabled)
            wi.adBlockRuleSetPath?.let { putExtra("extra_ad_block_rule_set_path", it) }
        }
    }

    /**
     * Unlike buildConfig, this filters the default DNS list rather than the profile's own. If
     * bootstrap lookup fails, it keeps the profile's existing DoH URL instead of null, and it logs
     * nothing.
     */
    suspend fun regeneratePolicy(wi: ProfileSettings): ProfileSettings {
        val access = entitlement.resolveAccess()
        val serverIds = runCatching { dnsResolver.filterServers(ProfileSettings.DEFAULT_DNS_SERVERS) }
            .getOrElse { wi.dnsServers }
        val dohId = runCatching { dnsResolver.getBootstrapServers() }
            .getOrElse { wi.dohServerUrl }
        val draft = wi.copy(
            dnsServers = serverIds,
            dohServerUrl = dohId,
            adBlockingEnabled = access.adBlockingEnabled,
            adBlockRuleSetPath = access.ruleSetPath,
            config = null,
        )
        try {
            val prepared = dnsRepository.runRefresh { configFactory.buildRouteConfig(draft) }
            return draft.copy(config = prepared)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            throw VpnException("Unable to regenerate the current VPN policy.", cause)
        }
    }

    /**
     * Works in two phases. The first waits up to 20 s for the service status to leave
     * DISCONNECTED. The second waits up to 45 s for CONNECTED, UNVERIFIED, DISCONNECTED or
     * INVALID, so the worst case is 65 s. Either phase ends early when the token changes, and the
     * state returned then is ignored by runConnect's token check. Timeouts surface as
     * TimeoutCancellationException.
     */
    suspend fun awaitConnectResult(operationId: String): ConnectionState {
        withTimeout(20_000L) {
            configLoader.status.first { status ->
                expectedCorrelationId != operationId || status.state != ConnectionState.DISCONNECTED
            }
        }

        return withTimeout(45_000L) {
            mergedState.first { state ->
                expectedCorrelationId != operationId ||
                    state == ConnectionState.CONNECTED ||
                    state == ConnectionState.UNVERIFIED ||
                    state == ConnectionState.DISCONNECTED ||
                    state == ConnectionState.INVALID
            }
        }
    }

    /**
     * True if any network reports TRANSPORT_VPN. A missing ConnectivityManager or any exception
     * while querying yields false.
     */
    fun hasVpnTransport(): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return try {
            cm.allNetworks.any { network ->
                val caps = cm.getNetworkCapabilities(network) ?: return@any false
                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        } catch (_: Throwable) {
            false
        }
    }
}
