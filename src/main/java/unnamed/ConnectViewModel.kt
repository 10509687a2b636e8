package unnamed

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrivo.android.R
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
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
    private val connectionClient: VpnConnectionClient,
    private val prefsRepository: PreferencesRepository,
    private val countryRepository: CountryRepository,
    private val adManager: AdManager,
    private val vpnServiceState: VpnServiceState,
    private val dialogManager: DialogManager,
    private val sessionManager: SessionManager,
    private val eventTracker: EventTracker,
    private val accessTokenProvider: AccessTokenProvider,
    private val log: VpnLogger,
) : ViewModel() {

    private val _connectState = MutableStateFlow(VpnUiState())
    val connectStateFlow: StateFlow<VpnUiState> = _connectState.asStateFlow()

    /**
     * One extra buffer slot lets a single emit proceed without suspending while a collector is
     * busy.
     */
    private val _events = MutableSharedFlow<ConnectEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<ConnectEvent> = _events.asSharedFlow()

    private var firstLaunch = true

    private var isConnecting = false
    private var attemptId = 0L
    private var reconnectPending = false
    private var lastCountry: String? = null
    private var lastErrorMessage: String? = null
    private var currentSession: VerifiedConnect? = null

    val serviceStatusFlow = vpnServiceState.status
    val serviceInfoFlow = vpnServiceState.info
    val serviceErrorFlow = vpnServiceState.error
    val serviceLogFlow = vpnServiceState.log
    val serviceStateFlow = vpnServiceState.state

    init {
        viewModelScope.launch {
            // mapConnectionState reads isConnecting, so a CONNECTED report during an attempt still
            // shows as connecting.
            connectionClient.state.collect { connectionState ->
                _connectState.update { it.copy(state = mapConnectionState(connectionState, it.mode)) }
            }
        }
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
        val accessToken = accessTokenProvider.currentToken()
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
            connectionClient.connect(country.lowercase(Locale.US))
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine is not reported as a failed
            // connect.
            if (t is CancellationException) throw t
            // A newer attempt has superseded this one; leave its state alone.
            if (localAttempt != attemptId) return
            currentSession = null
            // Other errors show FAILED with their message for 900 ms, then fall back to
            // disconnected unless a newer attempt started meanwhile.
            if (t !is VpnException) {
                setFailed(t.localizedMessage)
                delay(900)
                if (localAttempt != attemptId) return
                disconnect()
            } else {
                // A VpnException counts as failed verification: the state stays UNVERIFIED-mapped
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
        if (localAttempt != attemptId || connectionClient.state.value != ConnectionState.CONNECTED) return
        val connectMode = _connectState.value.mode
        _connectState.update {
            it.copy(
                state = if (connectMode == ProtectionMode.VPN) VpnConnectionState.CONNECTED_VPN else VpnConnectionState.CONNECTED_UNBLOCK,
                verificationFailed = false,
                hasPermission = false,
            )
        }
        if (accessToken != null) {
            // Verifies with the token captured when this attempt started.
            vpnServiceState.verify(accessToken)
        }
        // Mode is read again here because it may have changed while connecting.
        if (showRestartDialog && _connectState.value.mode == ProtectionMode.UNBLOCK) {
            val context = dialogManager.context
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
            performConnect(force, country, showRestartDialog, createSession = true)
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
            connectionClient.disconnect(true)
            disconnect()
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
        if (_connectState.value.mode == mode) return
        viewModelScope.launch {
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
        if (_connectState.value.country == normalized) return
        viewModelScope.launch {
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
}
