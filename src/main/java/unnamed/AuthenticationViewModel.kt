package unnamed

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.torrivo.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class AuthenticationViewModel(
    @JvmField val authRepository: GoogleAuthService,
    val userRepository: UserRepository,
    private val sessionCleaner: UserRoleManager,
    private val cleanupService: FeatureFlagManager,
    @JvmField val sessionManager: SessionRepository2,
) : ViewModel() {

    @JvmField val stateFlow = cg6<FeatureFlagsState>(InitialAuthState)
    val userProfileState = stateFlow.asStateFlow()

    private val _isAuthenticated = MutableStateFlow(false)
    val isAuthenticated = _isAuthenticated.asStateFlow()

    @JvmField val errorFlow = cg6<String?>(null)
    val authError = errorFlow.asStateFlow()

    /** True while a sign-in attempt runs (from its start to its end, see [AttemptCallback]). */
    @JvmField val isLoading = MutableStateFlow(false)

    /**
     * True while an account operation runs, such as an account deletion (see [deleteAccountCoroutine]);
     * it turns false when it ends, with [errorFlow] telling why when it failed ([DeleteAccountFailureHandler]).
     */
    @JvmField val successFlow = MutableStateFlow(false)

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

    private suspend fun retryPendingAuth(session: Session2): BackendResult {
        // The null context skips the remote signOut, so only local cache, storage and flags are
        // cleared.
        val result =
            sessionManager.invalidateSession(
                session,
                mode = ActivationMode.AUTHENTICATION_ONLY,
                block = {
                    clearLocalSession(null)
                },
                reason = SessionReason.SESSION_END
            )
        sessionManager.updateIfGeneration(result.generation) {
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
            cleanupService.resetState()
        } catch (e: Throwable) {
            failures.add(e)
        }
        // This is set before rethrowing, so observers see the signed-out state even after partial
        // cleanup failure.
        stateFlow.value = SignedOutState
        _isAuthenticated.value = false
        if (failures.isNotEmpty()) throw ActivationException(failures)
    }

    suspend fun handleAuthResult(
        attempt: ActivationAttempt,
        result: AuthResult,
        context: Context
    ) {
        when (result) {
            is AuthSuccess -> {
                sessionManager.runIfCurrent(attempt, result.session) {
                    validateAppVersion(result)
                }
                // The signed-in account's e-mail is stored with its session (validateSession needs it).
                refreshUserEmail(result.session)
            }

            is SessionChanged -> sessionManager.runIfCurrent(
                attempt,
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
                showAuthError(attempt, message)
            }
        }
    }

    private suspend fun refreshUserEmail(session: Session2) {
        try {
            val email = userRepository.fetchUserEmail()
            // A null or empty email leaves the session key unchanged.
            if (!email.isNullOrEmpty()) {
                sessionManager.runWithKey(session, email)
            }
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            Log.e(
                "AuthenticationViewModel",
                "Failed to refresh user email: ${error.message}"
            )
        }
    }

    internal fun warnPersistedFailures(failures: List<Throwable>) {
        // Does nothing for an empty list. Otherwise it logs the first failure as the cause and
        // sets a user-facing message.
        if (failures.isEmpty()) return
        Log.e(
            "AuthenticationViewModel",
            "Persisted session cleanup completed fail-closed with ${failures.size} error(s)",
            failures.first()
        )
        errorFlow.value = "Local session cleanup was incomplete. Please try signing in again."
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
        session: Session2,
        force: Boolean
    ) {
        val result =
            sessionManager.invalidateSession(
                session,
                clientId,
                ActivationMode.ALL,
                block = {
                    clearLocalSession(context)
                },
                reason = SessionReason.SESSION_END,
                z = force
            )
        // The boundary update is applied only for a successful result.
        if (result.isSuccessful()) {
            sessionManager.updateIfGeneration(result.generation) {
                applyBoundaryUpdate(result)
            }
        }
    }

    /**
     * Publishes [message] (null clears it) with the account state of [session] (ResponseHandler case 0): signed in
     * only when the session holds a token and the session manager confirms it, unverified when only the token is
     * there, signed out otherwise. A confirmed session without an account id is a state error.
     */
    fun showError(message: String?, session: Session2) {
        ResponseHandler(this, message, session, 0).invoke()
    }

    /** A sign-in that went through: its session shows as signed in and any message clears. */
    private fun validateAppVersion(result: AuthSuccess) {
        showError(null, result.session)
        _isAuthenticated.value = stateFlow.value is SignedInState
    }

    /** The sign-in stored a session that is no longer (or not yet) the confirmed one. */
    private fun onSessionChanged(context: Context) {
        showError("The local session changed. Please try signing in again.", sessionManager.snapshotState())
        _isAuthenticated.value = false
    }

    /** After the session that the backend ended was cleared here: a failed step is reported. */
    private fun applyServiceResult(result: BackendResult) {
        boundaryUpdateCoroutine(result)
    }

    /** After a sign-out that cleared everything: no message is left from the signed-in time. */
    private fun applyBoundaryUpdate(result: BackendResult) {
        if (result.isSuccessful()) errorFlow.value = null
    }

    suspend fun showAuthError(attempt: ActivationAttempt, message: String) {
        // Uses a fresh snapshot as the context, not a session passed by the caller.
        val currentSession = sessionManager.snapshotState()
        // An attempt that a newer one superseded shows nothing: the state is the newer one's.
        try {
            sessionManager.runIfCurrent(attempt, currentSession) {
                showError(message, currentSession)
            }
        } catch (_: ConcurrentActivationException) {
        }
    }
}
