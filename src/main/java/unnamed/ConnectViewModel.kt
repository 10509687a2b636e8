package unnamed

import android.app.Activity
import android.content.Context
import android.net.VpnService
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrivo.android.R
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Connection UI state for the screen; attemptId is a generation counter, and async work compares
 * its captured id to drop stale results.
 */
class ConnectViewModel(
    private val appContext: Context,
    val eventBus: EventBus,
    val preferences: AppPreferences,
    val countryCatalog: CountryCatalogViewModel,
    val dnsProviderManager: DnsProviderManager,
    val acknowledger: PurchaseAcknowledger,
    val adsManager: AdsManager,
    val rewardedAdManager: RewardedAdManager,
    val sessionRepository: SessionRepository,
    val sessionStore: DataStore,
    val entitlementChecker: EntitlementChecker,
) : ViewModel() {

    /** The app's VPN connection, which the object graph binds as the event bus. */
    internal val connectionClient = eventBus as VpnConnection

    /** The stored mode and country of the hub. */
    private val prefsRepository = ConnectPreferences(preferences)

    /** The notice dialogs: the one on screen, those waiting, and the kinds the user opted out of. */
    val dialogManager = DialogQueue(appContext, sessionStore)

    /** The receipt of the account's active premium gift, which the hub's banner shows (giftReceiptState). */
    val giftReceipt: StateFlow<PremiumGiftReceipt?> = giftReceiptState(viewModelScope, acknowledger.roleState, preferences)

    internal val _connectState = MutableStateFlow(VpnUiState())
    val connectStateFlow: StateFlow<VpnUiState> = _connectState.asStateFlow()

    /**
     * One extra buffer slot lets a single emit proceed without suspending while a collector is
     * busy.
     */
    private val _events = MutableSharedFlow<ConnectEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<ConnectEvent> = _events.asSharedFlow()

    /** Where prepareVpnConnection posts the VPN permission dialog for the screen (eventFlow). */
    internal val events: MutableSharedFlow<ConnectEvent> get() = _events

    private var firstLaunch = true

    private var isConnecting = false
    private var attemptId = 0L
    internal var reconnectPending = false
    internal var lastCountry: String? = null
    private var lastErrorMessage: String? = null
    private var currentSession: VerifiedConnect? = null

    val serviceStatusFlow = connectionClient.mergedState

    /**
     * The connect that waits for the system's VPN permission dialog, as prepareVpnConnection stores it for
     * HandleConnectResult: eventLogger's permissionRequested while it waits, reconnectPending (force),
     * lastCountry, initialized (whether it records a premium-gift connection) and lastMessage (the access token
     * when the permission was asked for, which nothing reads).
     */
    internal val eventLogger = ConnectEventLog()
    internal var initialized = false
    internal var lastMessage: String? = null

    /**
     * The hub starts with the mode and country stored last time; changes and connects wait for it,
     * so the stored values never overwrite a newer choice.
     */
    private val restoreJob = viewModelScope.launch {
        val stored = prefsRepository.read()
        _connectState.update { it.copy(mode = stored.mode, country = stored.country) }
    }

    init {
        viewModelScope.launch {
            // mapConnectionState reads isConnecting, so a CONNECTED report during an attempt still
            // shows as connecting.
            connectionClient.mergedState.collect { connectionState ->
                _connectState.update { it.copy(state = mapConnectionState(connectionState, it.mode)) }
            }
        }
        // The settings' ad-blocking switch: on while the user wants it and the plan is a paid one; a
        // free plan shows the row's details instead.
        viewModelScope.launch {
            kotlinx.coroutines.flow.combine(
                preferences.dataStore.data, acknowledger.roleState.isPaid,
            ) { prefs, paid -> (prefs[SettingsKeys.adBlockingEnabled] ?: true) to paid }.collect { (wanted, paid) ->
                _connectState.update { it.copy(adBlockingOn = wanted && paid, showDetails = !paid) }
            }
        }
    }

    /**
     * Stores the user's ad-blocking switch, then has the running connection rebuild its config
     * (DataRefresher), which reads the switch through EntitlementChecker.resolveAccess.
     */
    suspend fun setAdBlocking(enabled: Boolean) {
        preferences.dataStore.edit { it[SettingsKeys.adBlockingEnabled] = enabled }
        runCatching { DataRefresher(this).invoke() }
    }

    private suspend fun performConnect(
        force: Boolean,
        country: String,
        showRestartDialog: Boolean,
        createSession: Boolean,
    ) {
        // Non-forced calls are ignored while an attempt runs; forced calls supersede it by taking
        // a new attemptId.
        if (isConnecting && !force) return
        val localAttempt = attemptId + 1
        attemptId = localAttempt
        val accessToken = sessionStore.token()
        // A session is built only when requested and a token exists; it carries a country only in
        // VPN mode and needsDevice only in UNBLOCK.
        val sessionToUse = if (createSession && accessToken != null) {
            VerifiedConnect(
                accessToken = accessToken,
                deviceId = UUID.randomUUID().toString(),
                needsDevice = _connectState.value.mode == ProtectionMode.UNBLOCK,
                country = if (_connectState.value.mode == ProtectionMode.VPN) country else null,
            )
        } else {
            null
        }
        currentSession = sessionToUse
        isConnecting = true
        val mode = _connectState.value.mode
        _connectState.update {
            it.copy(
                state = if (mode == ProtectionMode.VPN) VpnConnectionState.CONNECTING_VPN else VpnConnectionState.CONNECTING_UNBLOCK,
                verificationFailed = false,
                hasPermission = false,
            )
        }
        try {
            // Locale.US keeps lowercasing stable on any device locale, e.g. "US" becomes "us".
            connectionClient.connect2(country.lowercase(Locale.US))
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine is not reported as a failed
            // connect. A connect that timed out (TimeoutCancellationException) is a failure.
            if (t is CancellationException && t !is TimeoutCancellationException) throw t
            // A newer attempt has superseded this one; leave its state alone.
            if (localAttempt != attemptId) return
            currentSession = null
            // Other errors show FAILED with their message for 900 ms, then fall back to
            // disconnected unless a newer attempt started meanwhile.
            if (t !is ConnectionUnverifiedException) {
                setFailed(t.localizedMessage)
                delay(900)
                if (localAttempt != attemptId) return
                disconnect()
            } else {
                // An unverified connection counts as failed verification: the state stays UNVERIFIED-mapped
                // and is not reset.
                _connectState.update {
                    it.copy(
                        state = mapConnectionState(ConnectionState.UNVERIFIED, it.mode),
                        verificationFailed = true,
                        hasPermission = false,
                        errorMessage = appContext.getString(R.string.vpn_verification_unverified_message),
                    )
                }
            }
            return
        } finally {
            // Only the attempt that still owns attemptId clears the flag, so a newer attempt stays
            // marked as connecting.
            if (localAttempt == attemptId) isConnecting = false
        }
        // Success is shown only if this attempt is still current and the client really reports
        // CONNECTED.
        if (localAttempt != attemptId || connectionClient.mergedState.value != ConnectionState.CONNECTED) return
        val connectMode = _connectState.value.mode
        _connectState.update {
            it.copy(
                state = if (connectMode == ProtectionMode.VPN) VpnConnectionState.CONNECTED_VPN else VpnConnectionState.CONNECTED_UNBLOCK,
                verificationFailed = false,
                hasPermission = false,
            )
        }
        // A connection that came up counts toward the rating prompt (RatingPromptManager.maybePrompt).
        RatingPromptManager(appContext).recordSuccessfulConnection()
        if (accessToken != null) {
            // With a signed-in token, the account's unlocks are fetched again over the new connection.
            runCatching { sessionRepository.validateSession() }
        }
        // Mode is read again here because it may have changed while connecting.
        if (showRestartDialog && _connectState.value.mode == ProtectionMode.UNBLOCK) {
            val context = appContext
            enqueueDialog(
                title = context.getString(R.string.dialog_unblock_restart_title),
                message = context.getString(R.string.dialog_unblock_restart_message),
                kind = DialogKind.UNBLOCK_RESTART,
                actionLabel = context.getString(R.string.dialog_got_it),
            )
        }
    }

    // True while a connection is up, being set up, or flagged in the UI state.
    private fun isSessionActive(): Boolean {
        if (_connectState.value.hasPermission) return true
        when (_connectState.value.state) {
            VpnConnectionState.CONNECTED_UNBLOCK, VpnConnectionState.CONNECTED_VPN -> return true
            else -> {
                // While an attempt runs any state counts as active; otherwise only the CONNECTING
                // states do.
                if (!isConnecting) {
                    when (_connectState.value.state) {
                        VpnConnectionState.CONNECTING_UNBLOCK, VpnConnectionState.CONNECTING_VPN -> Unit
                        else -> return false
                    }
                }
            }
        }
        return true
    }

    fun connect(
        force: Boolean = false,
        showRestartDialog: Boolean = true,
        activity: Activity? = null,
        country: String,
    ) {
        // Returns at once; the outcome arrives through connectStateFlow.
        viewModelScope.launch {
            restoreJob.join()
            prepareVpnConnection(country, activity, force, false)
        }
    }

    fun clearError() {
        _connectState.update { it.copy(errorMessage = null) }
    }

    fun reconnect() {
        // Bumping attemptId first makes any in-flight attempt discard its result instead of
        // overwriting the disconnected state.
        attemptId++
        isConnecting = false
        currentSession = null
        viewModelScope.launch {
            DisconnectCoroutine(this@ConnectViewModel).run()
        }
    }

    fun mapConnectionState(connectionState: ConnectionState, mode: ProtectionMode): VpnConnectionState {
        // Keeps CONNECTED looking like connecting until performConnect has finished its own
        // checks.
        if (connectionState == ConnectionState.CONNECTED && isConnecting) {
            return if (mode == ProtectionMode.VPN) VpnConnectionState.CONNECTING_VPN else VpnConnectionState.CONNECTING_UNBLOCK
        }
        return when (connectionState) {
            ConnectionState.CONNECTED ->
                if (mode == ProtectionMode.VPN) VpnConnectionState.CONNECTED_VPN else VpnConnectionState.CONNECTED_UNBLOCK
            ConnectionState.CONNECTING, ConnectionState.VERIFYING, ConnectionState.RECONNECTING ->
                if (mode == ProtectionMode.VPN) VpnConnectionState.CONNECTING_VPN else VpnConnectionState.CONNECTING_UNBLOCK
            ConnectionState.INVALID, ConnectionState.UNVERIFIED ->
                if (mode == ProtectionMode.VPN) VpnConnectionState.FAILED_VPN else VpnConnectionState.FAILED_UNBLOCK
            ConnectionState.DISCONNECTED, ConnectionState.DISCONNECTING ->
                if (mode == ProtectionMode.VPN) VpnConnectionState.DISCONNECTED_VPN else VpnConnectionState.DISCONNECTED_UNBLOCK
        }
    }

    fun refreshStatus() {
        viewModelScope.launch {
            // Forces a fresh attempt with a new session for the current country, without the
            // restart dialog.
            performConnect(
                force = true,
                country = _connectState.value.country,
                showRestartDialog = false,
                createSession = true,
            )
        }
    }

    fun disconnect() {
        val mode = _connectState.value.mode
        _connectState.update {
            it.copy(
                state = if (mode == ProtectionMode.VPN) VpnConnectionState.DISCONNECTED_VPN else VpnConnectionState.DISCONNECTED_UNBLOCK,
                verificationFailed = false,
                hasPermission = false,
            )
        }
    }

    /**
     * Leaves verificationFailed and hasPermission as they are.
     */
    fun setFailed(message: String?) {
        val mode = _connectState.value.mode
        _connectState.update {
            it.copy(
                state = if (mode == ProtectionMode.VPN) VpnConnectionState.FAILED_VPN else VpnConnectionState.FAILED_UNBLOCK,
                errorMessage = message,
            )
        }
    }

    fun toggleConnection(activity: Activity?) {
        // With permission flagged, or when connected or connecting, the toggle tears the
        // connection down; otherwise it connects.
        if (_connectState.value.hasPermission) {
            reconnect()
            return
        }
        when (_connectState.value.state) {
            VpnConnectionState.CONNECTED_UNBLOCK, VpnConnectionState.CONNECTED_VPN,
            VpnConnectionState.CONNECTING_UNBLOCK, VpnConnectionState.CONNECTING_VPN -> reconnect()
            else -> connect(activity = activity, country = _connectState.value.country)
        }
    }

    fun setConnectionMode(mode: ProtectionMode) {
        viewModelScope.launch {
            restoreJob.join()
            if (_connectState.value.mode == mode) return@launch
            // Activity is read before the mode changes, since the new mode would map states
            // differently.
            val wasActive = isSessionActive()
            _connectState.update { it.copy(mode = mode) }
            prefsRepository.update { it.copy(mode = mode) }
            if (wasActive) {
                performConnect(true, _connectState.value.country, true, true)
            }
        }
    }

    fun setCountry(code: String) {
        // For example " de " becomes "DE", and a blank code becomes "US".
        val normalized = code.trim().uppercase(Locale.US).ifEmpty { "US" }
        viewModelScope.launch {
            restoreJob.join()
            if (_connectState.value.country == normalized) return@launch
            val wasActive = isSessionActive()
            _connectState.update { it.copy(country = normalized) }
            prefsRepository.update { it.copy(country = normalized) }
            if (wasActive) {
                performConnect(true, normalized, true, true)
            }
        }
    }

    /**
     * Skips dialogs whose key was already seen or that duplicate the shown or a queued one at this
     * moment; shows directly when nothing is current, else queues.
     */
    private fun enqueueDialog(title: String, message: String, kind: DialogKind, actionLabel: String) {
        val incoming = DialogState(title = title, message = message, kind = kind, actionLabel = actionLabel)
        val key = incoming.key
        if (dialogManager.seenKeys.contains(key)) return
        val queue = dialogManager.queue
        val now = System.currentTimeMillis()
        val isDuplicate: (DialogState) -> Boolean = { it.isDuplicateOf(incoming, now) }
        val current = dialogManager.current
        val shown = current.value
        if (shown != null && isDuplicate(shown)) return
        if (queue.any(isDuplicate)) return
        if (current.value == null) current.value = incoming else queue.addLast(incoming)
    }

    /**
     * A connect once the VPN permission is settled: performConnect with a new session. Its last flag asks for
     * the premium gift's connection record, which exists nowhere (the gift flow that sets it,
     * PremiumGiftConnectionRefresher, stays out of the build); a connect from the hub passes false.
     */
    internal suspend fun runConnect(
        force: Boolean,
        country: String,
        showRestartDialog: Boolean,
        @Suppress("UNUSED_PARAMETER") recordsPremiumGiftConnection: Boolean,
    ) {
        performConnect(force, country, showRestartDialog, createSession = true)
    }

    /** Closes the dialog on screen (for good, for its kind, with dontShowAgain) and shows the next one. */
    fun dismissDialog(dontShowAgain: Boolean) {
        dialogManager.dismiss(dontShowAgain)
    }
}

/** What the connect records about the VPN permission: whether it asked for it and waits for the answer. */
class ConnectEventLog {
    val permissionRequested = java.util.concurrent.atomic.AtomicBoolean(false)
}

/** The hub's stored choice: its protection mode and its country. */
data class ConnectSettings(val mode: ProtectionMode, val country: String)

/**
 * The hub's choice in the app's preferences: the mode under the tunnel key (the connection reads it
 * there as a TunnelMode), the country under PreferenceKeys.COUNTRY_CODE ("US" while none is set).
 */
class ConnectPreferences(private val preferences: AppPreferences) {
    suspend fun read(): ConnectSettings {
        val stored = preferences.dataStore.data.first()
        val mode = ProtectionMode.entries.firstOrNull { it.name == stored[PreferencesKeys.tunnelKey] } ?: ProtectionMode.VPN
        val country = stored[PreferenceKeys.COUNTRY_CODE]?.takeIf { it.isNotBlank() } ?: "US"
        return ConnectSettings(mode, country)
    }

    suspend fun update(transform: (ConnectSettings) -> ConnectSettings) {
        preferences.dataStore.edit { prefs ->
            val current = ConnectSettings(
                ProtectionMode.entries.firstOrNull { it.name == prefs[PreferencesKeys.tunnelKey] } ?: ProtectionMode.VPN,
                prefs[PreferenceKeys.COUNTRY_CODE]?.takeIf { it.isNotBlank() } ?: "US",
            )
            val next = transform(current)
            prefs[PreferencesKeys.tunnelKey] = next.mode.name
            prefs[PreferenceKeys.COUNTRY_CODE] = next.country
        }
    }
}

/**
 * The connect screen's notice dialogs: current is the one on screen, queue those waiting, seenKeys
 * the kinds the user chose not to see again (kept in the session's SharedPreferences).
 */
class DialogQueue(val context: Context, private val store: DataStore) {
    val seenKeys: MutableSet<String> =
        store.prefs().getStringSet(KEY_SEEN, emptySet()).orEmpty().toMutableSet()
    val queue = ArrayDeque<DialogState>()
    val current = MutableStateFlow<DialogState?>(null)

    fun dismiss(dontShowAgain: Boolean) {
        val shown = current.value ?: return
        if (dontShowAgain) {
            seenKeys.add(shown.key)
            store.prefs().edit().putStringSet(KEY_SEEN, seenKeys.toSet()).apply()
            queue.removeAll { it.key == shown.key }
        }
        current.value = queue.removeFirstOrNull()
    }

    companion object {
        const val KEY_SEEN = "connectDialogsNotAgain"
    }
}

/**
 * The answer of the VPN permission dialog, which the hub's result callback (ContinuationLambda kind 5) launches
 * in the view model's scope: granted, the connect that prepareVpnConnection stored runs; refused, it is dropped
 * and the hub shows the mode as disconnected. An answer with no connect waiting does nothing.
 */
class HandleConnectResult(
    private val viewModel: ConnectViewModel,
    private val granted: Boolean,
    private val activity: Activity?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.eventLogger.permissionRequested.getAndSet(false)) return
        val country = viewModel.lastCountry ?: return
        if (granted && (activity == null || VpnService.prepare(activity) == null)) {
            viewModel.connectionClient.permissionGranted = true
            viewModel.runConnect(viewModel.reconnectPending, country, true, viewModel.initialized)
        } else {
            viewModel.disconnect()
        }
    }
}
