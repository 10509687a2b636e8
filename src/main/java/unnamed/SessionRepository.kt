/*
 * Holds the ActiveUnlock list fetched from apiClient in sessionState and derives emailState, the
 * set of countryCode values of entries that have not expired. Each of the three suspend methods
 * fetches activeTokens() on the IO dispatcher and writes sessionState. listToken ties the stored
 * list to the sessionStore token, so refreshSessions can drop a list that was fetched under
 * another token.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import java.util.Locale

class SessionRepository(
    val apiClient: CredentialsStore,
    val sessionStore: DataStore
) {
    val sessionState = MutableStateFlow<List<ActiveUnlock>>(emptyList())
    /**
     * Computed on its own eagerly started Default-dispatcher scope. Expiry is checked only when
     * sessionState changes, so an entry that expires later stays in the set until the next write.
     */
    val emailState: StateFlow<Set<String>> = sessionState
        .map { activeEmails(it) }
        .stateIn(
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            started = SharingStarted.Eagerly,
            initialValue = emptySet()
        )

    /** The access token of the session whose unlocks [sessionState] holds. */
    private var listToken: String? = null

    suspend fun refreshSessions(): Set<String> {
        // Unlocks are the account's: after a sign-out or another sign-in the old list is dropped.
        val token = sessionStore.token()
        if (token != listToken) {
            sessionState.value = emptyList()
            listToken = token
        }
        val sessions = withContext(Dispatchers.IO) {
            apiClient.activeTokens()
        }
        // An empty fetch keeps the current list; if the token has just changed, that list was
        // cleared above, so the result is empty.
        if (sessions.isNotEmpty()) {
            sessionState.value = sessions
        }
        // Derived here from the list just stored: emailState is mapped in another coroutine and may
        // still hold the previous list.
        return activeEmails(sessionState.value)
    }

    suspend fun awaitSessionEmail(email: String): Boolean {
        val target = email.trim().uppercase(Locale.US)
        // Up to six fetches, with 1500 ms after each miss including the last, so about 9 s of
        // waiting before returning false.
        repeat(6) {
            val tokens = withContext(Dispatchers.IO) {
                apiClient.activeTokens()
            }
            sessionState.value = tokens
            listToken = sessionStore.token()
            if (activeEmails(tokens).contains(target)) {
                return true
            }
            delay(1500)
        }
        return false
    }

    suspend fun validateSession() {
        val email = sessionStore.email()
        val token = sessionStore.token()
        if (email.isNullOrBlank() || token.isNullOrBlank()) {
            return
        }
        // A set pending-validation flag in prefs skips the fetch. Unlike refreshSessions, an empty
        // result here replaces the stored list.
        if (sessionStore.prefs().getBoolean("pendingSessionValidation", false)) {
            return
        }
        val sessions = withContext(Dispatchers.IO) {
            apiClient.activeTokens()
        }
        sessionState.value = sessions
        listToken = token
    }

    companion object {
        // Emails of the sessions that have not expired yet
        @JvmStatic
        fun activeEmails(sessions: List<ActiveUnlock>): Set<String> {
            val now = System.currentTimeMillis()
            return sessions.filter { it.expiresAt > now }
                .map { it.countryCode }
                .toSet()
        }
    }
}
