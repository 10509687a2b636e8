package unnamed

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.torrivo.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class AuthenticationViewModel(
    private val authRepository: GoogleAuthService,
    private val tokenStore: UserRepository,
    private val sessionCleaner: UserRoleManager,
    private val cleanupService: FeatureFlagManager,
    private val sessionManager: SessionRepository2,
) : ViewModel() {

    private val _userProfileState = MutableStateFlow<FeatureFlagsState>(InitialAuthState)
    val userProfileState = _userProfileState.asStateFlow()

    private val _isAuthenticated = MutableStateFlow(false)
    val isAuthenticated = _isAuthenticated.asStateFlow()

    private val _authError = MutableStateFlow<String?>(null)
    val authError = _authError.asStateFlow()

    /**
     * Every Connected event reruns the pending auth with a fresh snapshot. The filter drops all
     * other events.
     */
    init {
        viewModelScope.launch(Dispatchers.Main) {
            sessionManager.events
                .filter { it is SessionEvent.Connected }
                .collect { retryPendingAuth(sessionManager.snapshotState()) }
        }
    }

    private suspend fun retryPendingAuth(session: LifecycleSession): SessionResult {
        // The null context skips the remote signOut, so only local cache, storage and flags are
        // cleared.
        val result =
            sessionManager.performRequest(
                session,
                mode = ActivationMode.AUTHENTICATION_ONLY,
                onPrepareRequest = {
                    clearLocalSession(null)
                },
                reason = SessionReason.SESSION_END
            )
        sessionManager.runWithId(result.requestId()) {
            applyServiceResult(result)
        }
        return result
    }

    /**
     * Every step runs even if earlier ones fail. Signed-out state is always set, then all
     * collected failures are thrown together.
     */
    private suspend fun clearLocalSession(context: Context?) {
        val failures = mutableListOf<Throwable>()
        // Remote sign-out happens only when a context is supplied.
        if (context != null) {
            try {
                authRepository.signOut()
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        try {
            sessionCleaner.clearCache()
        } catch (e: Throwable) {
            failures.add(e)
        }
        try {
            sessionCleaner.clearStorage()
        } catch (e: Throwable) {
            failures.add(e)
        }
        try {
            cleanupService.clearFlags()
        } catch (e: Throwable) {
            failures.add(e)
        }
        // This is set before rethrowing, so observers see the signed-out state even after partial
        // cleanup failure.
        _userProfileState.value = SignedOutState
        _isAuthenticated.value = false
        if (failures.isNotEmpty()) throw ActivationException(failures)
    }

    private suspend fun applyLoadModeResult(
        session: ContentManager,
        result: AuthResult,
        context: Context
    ) {
        when (result) {
            is AuthSuccess ->
                sessionManager.withSessionContext(session, result.session) {
                    validateAppVersion(result)
                }

            is SessionChanged -> sessionManager.withSessionContext(
                session,
                result.session
            ) {
                onSessionChanged(context)
            }

            // ResetSuccess needs no state or message change.
            ResetSuccess -> {}

            else -> {
                // The when must be exhaustive. The three success cases were handled in the outer
                // when, so reaching them here is an error.
                val message = when (result) {
                    is AuthError -> result.message
                    NeedsRegistration -> context.getString(R.string.auth_error_user_not_found)
                    SessionInactive -> context.getString(R.string.auth_error_account_inactive)
                    is AuthMessage -> result.message
                    is AuthSuccess, is SessionChanged, ResetSuccess -> error("Handled above")
                }
                showAuthError(session, message)
            }
        }
    }

    private suspend fun refreshUserEmail(session: LifecycleSession) {
        try {
            val email = tokenStore.fetchUserEmail()
            // A null or empty email leaves the session key unchanged.
            if (!email.isNullOrEmpty()) {
                sessionManager.runWithKey(session, email)
            }
        } catch (error: Exception) {
            Log.e(
                "AuthenticationViewModel",
                "Failed to refresh user email: ${error.message}"
            )
        }
    }

    private fun warnPersistedFailures(failures: List<Throwable>) {
        // Does nothing for an empty list. Otherwise it logs the first failure as the cause and
        // sets a user-facing message.
        if (failures.isEmpty()) return
        Log.e(
            "AuthenticationViewModel",
            "Persisted session cleanup completed fail-closed with ${failures.size} error(s)",
            failures.first()
        )
        _authError.value = "Local session cleanup was incomplete. Please try signing in again."
    }

    suspend fun signOut(context: Context?, clientId: String?) {
        val session = sessionManager.snapshotState()
        // force is true exactly when clientId is null, which makes the request ignore the version
        // check.
        endSessions(
            context = context,
            clientId = clientId,
            session = session,
            force = clientId == null
        )
    }

    suspend fun endSessions(
        context: Context?,
        clientId: String?,
        session: LifecycleSession,
        force: Boolean
    ) {
        val result =
            sessionManager.performRequest(
                session,
                clientId,
                ActivationMode.ALL,
                onPrepareRequest = {
                    clearLocalSession(context)
                },
                reason = SessionReason.SESSION_END,
                ignoreVersionCheck = force
            )
        // The boundary update is applied only for a successful result.
        if (result.isSuccessful()) {
            sessionManager.runWithId(result.requestId()) {
                applyBoundaryUpdate(result)
            }
        }
    }

    suspend fun showAuthError(session: ContentManager, message: String) {
        // Uses a fresh snapshot as the context, not a session passed by the caller.
        val currentSession = sessionManager.snapshotState()
        sessionManager.withSessionContext(session, currentSession) {
            showError(message, currentSession)
        }
    }
}
