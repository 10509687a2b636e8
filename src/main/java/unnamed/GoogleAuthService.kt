/*
 * Signs a user in with Google or with a temporary token and turns the backend's answer into a
 * typed AuthResult. Both entry points first reset the stored session for an ActivationAttempt.
 * They then restore an active session that isValidSession rejects; otherwise the Google path
 * fetches an ID token through the credential prompt, trying the primary option and then the
 * fallback. Every backend call goes through authenticateWithToken, which drives
 * sessionRepository.authenticate with callbacks that save the user, set or clear the current
 * token, recheck the attempt and refresh the role. When no credential can be had, the local
 * session is reset and ResponseHandler is started, and HTTP failures are decoded into error,
 * registration or restriction results.
 */
package unnamed

import kotlinx.coroutines.isActive

import android.content.Context
import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.squareup.moshi.Moshi as JsonConverter
import com.torrivo.android.R
import com.torrivo.android.core.network.model.auth.TorrivoErrorResponse
import com.torrivo.android.core.network.model.auth.GoogleAuthRequest
import com.torrivo.android.core.network.model.auth.AuthResponse
import com.torrivo.android.core.network.model.auth.TempTokenAuthRequest
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Сервис аутентификации через Google Credential Manager.
 *
 * Получает Google ID-токен через Credential Manager и обменивает его
 * на сессию бэкенда.
 */
class GoogleAuthService(
    val context: Context,
    val timeProvider: TimeProvider,
    val authApi: AuthApi,
    val userRepository: UserRepository,
    val userRoleManager: UserRoleManager,
    val sessionRepository: SessionRepository2,
    val jsonConverter: JsonConverter,
    val featureFlags: FeatureFlags2
) {

    companion object {
        private const val TAG = "GoogleAuthService"
    }

    /** The browser sign-in waiting for its deep link. */
    @JvmField
    val pendingAuth = PendingAuthHolder()

    /** Reads sign-in deep links against [pendingAuth]. */
    @JvmField
    val linkParser = DeepLinkParser(pendingAuth)

    /** Decides whether a parsed deep link may still sign in. */
    @JvmField
    val policy = DeepLinkPolicy(sessionRepository)

    /**
     * Выполняет вход через Google.
     *
     * @return AuthResult с типизированным результатом
     */
    suspend fun signIn(context: Context, attempt: ActivationAttempt): AuthResult {

        return try {
            // A false result is turned into ConcurrentActivationException, which the catch below
            // maps to the 'local session changed' message.
            val resetSuccessful = sessionRepository.resetSession(attempt)

            if (!resetSuccessful) {
                throw ConcurrentActivationException()
            }

            val restore = sessionRepository.snapshotState()

            // Активную, но ещё не подтверждённую сессию восстанавливаем вместо нового входа
            val canRestoreSession =
                restore.isActive() && !sessionRepository.isValidSession(restore)

            // Returns early, so neither the credential prompt nor the backend is reached when a
            // session can be restored.
            if (canRestoreSession) {
                return restoreSession(attempt)
            }

            sessionRepository.ensureCurrent(attempt)

            // Shows the credential prompt; its no-credential, provider-configuration and
            // unsupported failures are caught below and sent to resetLocalSession.
            val googleCredentials = signInWithCredentialManager(context, attempt)

            // Checked again after the prompt returns, because the prompt can stay open for any
            // length of time before the token is sent.
            sessionRepository.ensureCurrent(attempt)

            signInWithGoogle(
                idToken = googleCredentials.idToken,
                googleId = googleCredentials.email,
                attempt = attempt
            )
        } catch (_: NoCredentialException) {
            // Rather than an error, these three credential failures return whatever
            // resetLocalSession yields, which is ResetSuccess when the reset goes through.
            resetLocalSession(context, attempt)
        } catch (_: GetCredentialProviderConfigurationException) {
            resetLocalSession(context, attempt)
        } catch (_: GetCredentialUnsupportedException) {
            resetLocalSession(context, attempt)
        } catch (_: GetCredentialCancellationException) {
            // Caught ahead of the general GetCredentialException handler because it is a subclass;
            // otherwise a user cancel would be logged as an error.
            AuthError(Objects.requireNonNull(this.context.getString(R.string.error_google_signin_cancelled)))
        } catch (e: GetCredentialException) {
            Log.e(TAG, "Credential Manager error: ${e.message}", e)
            AuthError(Objects.requireNonNull(this.context.getString(R.string.error_google_signin_unavailable)))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic Exception handler
            // below.
            throw e
        } catch (_: ConcurrentActivationException) {
            AuthError("The local session changed. Please try signing in again.")
        } catch (throwable: ActivationException) {
            Log.e(
                TAG,
                "Persisted session transition failed closed",
                throwable
            )

            AuthError("Local session cleanup was incomplete. Please try signing in again.")
        } catch (e: Exception) {
            // Catches whatever the earlier handlers missed, including HTTP errors that
            // signInWithGoogle did not already map.
            Log.e(TAG, "Sign-in failed: ${e.message}", e)
            AuthError(Objects.requireNonNull(this.context.getString(R.string.error_google_signin_failed)))
        }
    }

    /**
     * Аутентифицирует временный токен.
     */
    suspend fun signInWithTempToken(tempToken: String, attempt: ActivationAttempt): AuthResult {
        return try {
            val resetSuccessful = sessionRepository.resetSession(attempt)

            if (!resetSuccessful) {
                throw ConcurrentActivationException()
            }

            val restore = sessionRepository.snapshotState()

            if (restore.isActive() && !sessionRepository.isValidSession(restore)) {
                return restoreSession(attempt)
            }

            sessionRepository.ensureCurrent(attempt)

            // An empty account id becomes null after trimming in authenticateWithToken, so the
            // user is saved without an account id on this path.
            authenticateWithToken("", attempt) {
                authApi.authenticateTempToken(TempTokenAuthRequest(authToken = tempToken))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpErrorException) {
            // Unlike the Google path, this path decodes the backend's HTTP error here, because no
            // inner call maps it first.
            mapHttpError(e)
        } catch (throwable: ConcurrentActivationException) {
            AuthError("The local session changed. Please try signing in again.")
        } catch (throwable: ActivationException) {
            Log.e(
                TAG,
                "Persisted session transition failed closed",
                throwable
            )

            AuthError("Local session cleanup was incomplete. Please try signing in again.")
        } catch (e: Exception) {
            Log.e(TAG, "Temp-token sign-in failed: ${e.message}", e)
            AuthError(Objects.requireNonNull(context.getString(R.string.auth_error_backend_failed)))
        }
    }

    suspend fun signOut() {
        // Flags are cleared before the provider call, so they are gone even when clearing the
        // credential state fails.
        featureFlags.clear()
        try {
            timeProvider.clearCredentialState(ClearCredentialStateRequest())
        } catch (cause: ClearCredentialException) {
            // A provider that cannot clear its state only logs a warning; signOut still completes
            // normally.
            Log.w(TAG, "Credential provider sign-out reset unavailable", cause)
        }
    }

    /**
     * Выполняет запрос к бэкенду и переводит сохранённую сессию в аутентифицированное состояние.
     */
    suspend fun authenticateWithToken(
        accountId: String,
        attempt: ActivationAttempt,
        request: suspend () -> AuthResponse
    ): AuthResult {
        // Blank ids collapse to null: "  abc " becomes "abc", while "" or "   " becomes null.
        val normalizedAccountId = accountId.trim().takeIf { it.isNotEmpty() }
        // Set inside the request callback and read after authenticate returns, to build
        // AuthSuccess.
        var issuedToken: String? = null

        val session = try {
            // The callbacks are, in order: fetch and save the user, set the token from new session
            // data, clear the current user, recheck the attempt, and refresh the role;
            // authenticate decides when each one runs.
            sessionRepository.authenticate(
                attempt,
                {
                    val response = request()
                    issuedToken = response.data?.torrivoUserAccessToken
                    userRepository.saveAuthenticatedUser(response, normalizedAccountId)
                },
                { sessionData ->
                    userRepository.setCurrentUserToken(sessionData.token)
                },
                {
                    userRepository.clearCurrentUser()
                },
                {
                    sessionRepository.ensureCurrent(attempt)
                },
                {
                    userRoleManager.refreshRole()
                }
            )
        } catch (e: AuthException) {
            // An AuthException already carries the AuthResult to hand back, so it is returned as
            // is.
            return e.result
        }

        // A null session from authenticate is reported as an inactive user, not as an error.
        if (session == null) {
            Log.w(TAG, "User is inactive, aborting authentication")
            return SessionInactive
        }

        // A session that exists but fails isValidSession is returned as SessionChanged, so the
        // caller can tell it apart from success.
        if (!sessionRepository.isValidSession(session)) {
            return SessionChanged(session)
        }

        // checkNotNull throws IllegalStateException when the response carried no access token; the
        // callers' Exception handlers turn that into a backend-failure AuthError.
        return AuthSuccess(
            token = checkNotNull(issuedToken),
            session = session
        )
    }

    /**
     * Выполняет вход через Google Credential Manager.
     */
    suspend fun signInWithCredentialManager(
        context: Context,
        attempt: ActivationAttempt
    ): GoogleCredential {
        val primaryRequest = GetCredentialRequest.Builder()
            .addCredentialOption(PrimaryOptionBuilder(context).build())
            .build()

        return try {
            // Each prompt runs under runExclusive for this attempt, each with its own scope.
            sessionRepository.runExclusive(
                attempt,
                AuthSecuritySession.Scope.CREDENTIAL_PRIMARY
            ) {
                GoogleCredential.from(timeProvider.getCredential(context, primaryRequest))
            }
        } catch (_: NoCredentialException) {
            // Reached only when the primary option finds no credential; auto-select is off, so the
            // user picks an account, and a NoCredentialException from here is not caught and
            // reaches signIn.
            val fallbackRequest = GetCredentialRequest.Builder()
                .addCredentialOption(
                    FallbackOptionBuilder(context)
                        .setAllowed(true)
                        .setAutoSelectEnabled(false)
                        .build()
                )
                .build()
            sessionRepository.runExclusive(
                attempt,
                AuthSecuritySession.Scope.CREDENTIAL_FALLBACK
            ) {
                GoogleCredential.from(timeProvider.getCredential(context, fallbackRequest))
            }
        }
    }

    suspend fun restoreSession(attempt: ActivationAttempt): AuthResult {
        // The first listener copies the token of new session data into the user repository; the
        // second resets the user session.
        val session = sessionRepository.runWithListeners(
            attempt,
            { sessionData ->
                userRepository.setCurrentUserToken(sessionData.token)
            },
            {
                userRepository.resetSession()
            }
        ) {
            // The block only rereads the stored state; a null result ends in SessionInactive.
            sessionRepository.snapshotState()
        }
            ?: return SessionInactive

        // Even a restored session yields AuthSuccess only if it passes isValidSession, and then
        // its own token must be non-null.
        return if (sessionRepository.isValidSession(session)) {
            AuthSuccess(
                token = checkNotNull(session.token),
                session = session
            )
        } else {
            SessionChanged(session)
        }
    }

    suspend fun signInWithGoogle(
        idToken: String,
        googleId: String,
        attempt: ActivationAttempt
    ): AuthResult {
        return try {
            val request = GoogleAuthRequest(
                googleIdToken = idToken,
                googleEmail = googleId
            )

            // googleId is the email taken from the credential and doubles as the account id when
            // the user is saved.
            val authenticateResult = authenticateWithToken(googleId, attempt) {
                authApi.signInWithGoogle(request)
            }
            authenticateResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpErrorException) {
            // Backend error bodies are mapped here, so signIn's generic handler only sees failures
            // that were not HTTP errors.
            mapHttpError(e)
        } catch (throwable: ConcurrentActivationException) {
            AuthError("The local session changed. Please try signing in again.")
        } catch (throwable: ActivationException) {
            Log.e(
                TAG,
                "Persisted session transition failed closed",
                throwable
            )

            AuthError("Local session cleanup was incomplete. Please try signing in again.")
        } catch (e: Exception) {
            Log.e(TAG, "Backend communication failed: ${e.message}", e)
            AuthError(Objects.requireNonNull(context.getString(R.string.auth_error_backend_failed)))
        }
    }

    /**
     * Сбрасывает локальную сессию после ошибки получения Google credential.
     */
    suspend fun resetLocalSession(
        context: Context,
        attempt: ActivationAttempt
    ): AuthResult {
        return try {
            // The user-session reset runs inside the attempt's session context, and its Boolean
            // result decides the outcome.
            val resetSuccessful = sessionRepository.runInSessionContext(attempt) {
                userRepository.resetSession()
            }

            // On false, the browser flow is not started and the user is asked to try again.
            if (resetSuccessful) {
                // The Google sign-in goes on in the browser; the page's deep link finishes it.
                ResponseHandler(this, context, attempt, 17).invoke()
                ResetSuccess
            } else {
                AuthError(
                    "The local session changed. Please try signing in again."
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure during the reset or the handler start is reported as Google
            // sign-in being unavailable.
            AuthError(Objects.requireNonNull(this.context.getString(R.string.error_google_signin_unavailable)))
        }
    }

    /**
     * Маппинг сетевых ошибок на AuthResult.
     */
    fun mapHttpError(e: HttpErrorException): AuthResult {
        // The body is read once as a string; with no response or no body, the status code alone
        // decides the message.
        val errorBody = e.response?.errorBody()?.string()
        if (errorBody != null) {
            try {
                val errorResponse = jsonConverter
                    .adapter(TorrivoErrorResponse::class.java)
                    .fromJson(errorBody)

                // Only an explicit failure with an error object is mapped by code; a body with
                // success true or no error falls through to the status code.
                if (
                    errorResponse != null &&
                    !errorResponse.success &&
                    errorResponse.error != null
                ) {
                    return mapAuthError(
                        code = errorResponse.error.code,
                        message = errorResponse.error.message
                    )
                }
            } catch (ex: Exception) {
                // A body that cannot be parsed only logs a warning and falls through to the
                // status-code message.
                Log.w(TAG, "Failed to parse error body: ${ex.message}")
            }
        }

        // For example, 401 gives auth_error_unauthorized, while 503 gives auth_error_server
        // formatted with 503.
        return if (e.statusCode == 401) {
            AuthError(Objects.requireNonNull(context.getString(R.string.auth_error_unauthorized)))
        } else {
            AuthError(Objects.requireNonNull(context.getString(R.string.auth_error_server, e.statusCode)))
        }
    }

    /**
     * Маппинг кода ошибки на AuthResult.
     */
    fun mapAuthError(code: String?, message: String?): AuthResult {
        // A server message wins over local strings; the code only picks the fallback, so
        // PERMANENTLY_BANNED with a null message gives auth_error_banned.
        val resolvedMessage =
            message
                ?: when (code) {
                    "PERMANENTLY_BANNED" -> context.getString(R.string.auth_error_banned)
                    "REGISTRATION_RESTRICTED" -> context.getString(R.string.auth_error_registration_restricted)
                    "auth_error" -> context.getString(R.string.auth_error_generic)
                    else -> context.getString(R.string.auth_error_unknown)
                }

        return when (code) {
            "auth_error" -> {
                // Only the exact message "User not found" means registration is needed; code
                // auth_error with a null message gives AuthError with auth_error_generic.
                if (message == "User not found") {
                    Log.w(TAG, "User not found — needs registration")
                    NeedsRegistration
                } else {
                    AuthError(resolvedMessage)
                }
            }

            "PERMANENTLY_BANNED" -> {
                AuthError(resolvedMessage)
            }

            "REGISTRATION_RESTRICTED" -> {
                Log.w(TAG, "Registration restricted")
                // The only code returned as a distinct result type; the result carries either the
                // server message or auth_error_registration_restricted.
                RegistrationRestricted(resolvedMessage)
            }

            else -> {
                // An unknown code with a null message gives AuthError with auth_error_unknown.
                AuthError(resolvedMessage)
            }
        }
    }
}

/** Lets a deep link through only while its attempt is the latest one requested. */
class DeepLinkPolicy(private val sessionRepository: SessionRepository2) {
    /**
     * A link is allowed only while isLatestRequest accepts its attempt.
     */
    fun isAllowed(attempt: ActivationAttempt): Boolean = sessionRepository.isLatestRequest(attempt)
}
