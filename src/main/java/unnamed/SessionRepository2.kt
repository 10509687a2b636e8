package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SessionRepository2(
    internal val storage: DataStore,
    preferences: AppPreferences,
    private val cache: HttpExecutor,
    internal val eventLog: GooglePlayBillingManager,
    private val clock: Provider<SourceHolder>,
) {
    /** The credentials in the preferences DataStore that [preferences] reads too. */
    internal val config = AppSettings(preferences.dataStore)

    var hasErrors: Boolean = false
        private set

    internal val mutex = Mutex()
    private val generation = AtomicLong(0)

    /** [generation] for the session writes outside this class (SaveAccessTokenCoroutine). */
    internal val sessionGeneration: AtomicLong get() = generation
    private val epoch = AtomicLong(0)
    private val requestSeq = AtomicLong(0)
    private val lastCompletedSeq = AtomicLong(0)
    private val lock = Any()
    private val activeJob = AtomicReference<Job?>(null)

    fun createRequest(): ActivationAttempt =
        synchronized(lock) {
            ActivationAttempt(requestSeq.incrementAndGet())
        }

    /** A new attempt for a sign-in to run as ([createRequest]). */
    fun getScope(): ActivationAttempt = createRequest()

    fun snapshotState(): Session2 =
        Session2(
            storage.accessToken(),
            storage.refreshToken(),
            storage.prefs().getLong("refreshTokenExpiry", 0L),
            storage.accountId(),
            storage.prefs().getBoolean("isDeviceRegistered", false),
            storage.prefs().getString("lastUsedAuthMethod", null),
            epoch.get(),
        )

    /**
     * Both counters must equal this attempt's sequence; any later createRequest or forced
     * invalidation makes it stale for good.
     */
    private fun isCurrent(attempt: ActivationAttempt): Boolean =
        synchronized(lock) {
            requestSeq.get() == attempt.sequence && lastCompletedSeq.get() == attempt.sequence
        }

    /** True while no attempt was requested after [attempt], whether or not [attempt] has started. */
    fun isLatestRequest(attempt: ActivationAttempt): Boolean =
        synchronized(lock) {
            requestSeq.get() == attempt.sequence
        }

    fun ensureCurrent(attempt: ActivationAttempt) {
        if (!isCurrent(attempt)) throw ConcurrentActivationException()
    }

    internal fun matchesState(session: Session2): Boolean =
        session.epoch == epoch.get() &&
            storage.accessToken() == session.accessToken &&
            storage.refreshToken() == session.refreshToken &&
            storage.prefs().getLong("refreshTokenExpiry", 0L) == session.refreshTokenExpiry &&
            storage.accountId() == session.accountId &&
            storage.prefs().getBoolean("isDeviceRegistered", false) == session.isDeviceRegistered &&
            storage.prefs().getString("lastUsedAuthMethod", null) == session.lastUsedAuthMethod

    fun isValidSession(session: Session2): Boolean =
        matchesState(session) &&
            !storage.prefs().getBoolean("pendingSessionValidation", false)

    /** Whether [session] is the stored session and no validation of it is pending ([isValidSession]). */
    fun isValid(session: Session2): Boolean = isValidSession(session)

    private suspend fun rollbackPersisted(
        e: Throwable,
        attempt: ActivationAttempt,
        block: suspend () -> Unit = {},
    ): Nothing {
        // Clears the authentication of whatever is stored now; the original error is rethrown
        // alone only when that clear applied and block also succeeded.
        val result = executeRequest(snapshotState(), mode = ActivationMode.AUTHENTICATION_ONLY, attempt = attempt)
        var list: List<Throwable> = result.errors.toMutableList().also { errors ->
            runCatching { block() }.exceptionOrNull()?.let { errors.add(it) }
        }
        if (result.applied && list.isEmpty()) throw e
        hasErrors = true
        if (list.isEmpty()) {
            // Not applied with no errors means the state changed during the rollback, which is
            // still reported as a failure.
            list = listOf(IllegalStateException("Persisted session rollback was rejected"))
        }
        eventLog.reportErrors(list)
        throw ActivationException(list).apply { addSuppressed(e) }
    }

    suspend fun runIfCurrent(
        attempt: ActivationAttempt,
        session: Session2? = null,
        action: () -> Unit,
    ): Any? =
        withContext(NonCancellable) {
            runExclusive(attempt, null) {
                if (session == null || matchesState(session)) action()
            }
        }

    suspend fun runLocked(
        attempt: ActivationAttempt,
        action: () -> Unit = {},
    ): Any? =
        withContext(NonCancellable) {
            mutex.withLock {
                ensureCurrent(attempt)
                action()
            }
        }

    // Holds the mutex and registers the caller's job so a forced invalidation can cancel it.
    suspend fun <T> runExclusive(
        attempt: ActivationAttempt,
        owner: AuthSecuritySession.Scope?,
        block: suspend () -> T,
    ): T {
        // The mutex is not reentrant, so block must not call any method here that takes it
        // (runLocked, updateIf*, endSession, invalidateSession) or it waits forever.
        mutex.lock()
        try {
            val job = coroutineContext.job
            activeJob.set(job)
            try {
                ensureCurrent(attempt)
                val result = block()
                // Checked again after block: if a newer attempt or a forced invalidation bumped the
                // sequence meanwhile, the result is dropped and ConcurrentActivationException is
                // thrown.
                ensureCurrent(attempt)
                return result
            } finally {
                // Clears the slot only if it still holds this job, so a later registration by
                // another caller is never wiped out.
                activeJob.compareAndSet(job, null)
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun updateIfUnchanged(session: Session2, block: suspend () -> Unit): Boolean =
        withContext(NonCancellable, GenerationGuardedBlock(this, session, block))

    suspend fun updateIfGeneration(expected: Long?, block: suspend () -> Unit): Boolean =
        withContext(NonCancellable) {
            mutex.withLock {
                // A null expectation skips the generation check.
                if (expected != null && generation.get() != expected) {
                    false
                } else {
                    block()
                    true
                }
            }
        }

    suspend fun setPendingValidation(session: Session2, pending: Boolean): Boolean =
        updateIfUnchanged(session, PendingFlagSetter(this, pending))

    suspend fun endSession(session: Session2, s: String?): BackendResult =
        withContext(NonCancellable) {
            mutex.withLock {
                // SESSION_END also makes the clear call the remote endSession.
                executeRequest(session, s, ActivationMode.AUTHENTICATION_ONLY, reason = SessionReason.SESSION_END)
            }
        }

    suspend fun runWhileValid(session: Session2, block: suspend () -> Unit): Enum<*> =
        runGuarded({ isValidSession(session) }, block, cache::cookieRevision)

    suspend fun commitCredentials(
        attempt: ActivationAttempt,
        fetchGrant: suspend () -> CredentialGrant,
        beforeSave: suspend () -> Unit,
        afterSave: suspend () -> Unit,
        onSaved: suspend () -> Unit,
        onRejected: suspend () -> Unit,
    ): Any? {
        // Taken before switching to NonCancellable, whose job would never report cancellation; the
        // caller is checked once, and later steps finish even if it is cancelled.
        val callerJob = coroutineContext.job
        return withContext(NonCancellable) {
            try {
                callerJob.ensureActive()
                val grant = fetchGrant()
                beforeSave()
                val errors = saveCredentials(grant, attempt)
                afterSave()
                if (errors.isEmpty()) onSaved() else onRejected()
            } catch (e: Throwable) {
                rollbackPersisted(e, attempt)
            }
        }
    }

    suspend fun runAttempt(
        attempt: ActivationAttempt,
        before: suspend () -> Unit,
        after: suspend () -> Unit,
        action: suspend () -> Unit,
    ): Any? {
        val callerJob = coroutineContext.job
        return withContext(NonCancellable) {
            try {
                callerJob.ensureActive()
                before()
                runExclusive(attempt, null, action)
                after()
            } catch (e: Throwable) {
                handleFailure(e, attempt, after)
            }
        }
    }

    private suspend fun clearSessionState(
        mode: ActivationMode,
        reason: SessionReason,
        attempt: ActivationAttempt?,
    ): List<Throwable> {
        val collection: MutableList<Throwable> = ArrayList()
        // Bumped first, so a snapshot taken earlier no longer matches even when the stored values
        // end up identical.
        epoch.incrementAndGet()
        if (reason == SessionReason.SESSION_END) {
            runCatching { clock.get().source.endSession() }.exceptionOrNull()?.let { collection.add(it) }
        }
        // Each clearing step runs on its own, so one failure does not skip the rest; all errors
        // are returned together.
        runCatching { storage.prefs().edit().clear().apply() }.exceptionOrNull()?.let { collection.add(it) }
        runCatching { cache.clearCookies() }.exceptionOrNull()?.let { collection.add(it) }
        try {
            when (mode) {
                ActivationMode.AUTHENTICATION_ONLY ->
                    withContext(config.dispatcher) { config.clearAuthentication() }
                ActivationMode.ALL ->
                    withContext(config.dispatcher) { config.clearAll() }
                ActivationMode.APP_RESET -> {
                    val set: Set<String> = setOf("persist_", "config_")
                    withContext(config.dispatcher) { config.clearExcept(set) }
                }
            }
        } catch (e1: Throwable) {
            collection.add(e1)
        }
        return collection
    }

    suspend fun isSessionEmpty(): Boolean {
        return storage.accessToken() == null &&
            storage.refreshToken() == null &&
            storage.prefs().getLong("refreshTokenExpiry", 0L) == 0L &&
            storage.accountId() == null &&
            !storage.prefs().getBoolean("isDeviceRegistered", false) &&
            storage.prefs().getString("lastUsedAuthMethod", null) == null &&
            config.refreshTokenFlow.first() == null &&
            config.refreshTokenExpiryFlow.first() == 0L &&
            config.accessTokenFlow.first() == null &&
            config.accountIdFlow.first() == null &&
            !config.deviceRegisteredFlow.first() &&
            config.lastUsedAuthMethodFlow.first() == null
    }

    private suspend fun saveCredentials(grant: CredentialGrant, attempt: ActivationAttempt): List<Throwable> {
        ensureCurrent(attempt)
        return try {
            storage.saveCredentials(
                grant.refreshTokenExpiry,
                grant.accessToken,
                grant.refreshToken,
                grant.accountId,
                grant.authMethod,
                grant.deviceRegistered,
            )
            // Stops a superseded attempt between the two stores, before the second one is written.
            ensureCurrent(attempt)
            // Blank optional values are stored as absent.
            val accountId = grant.accountId?.trim()?.takeIf { it.isNotEmpty() }
            val authMethod = grant.authMethod?.trim()?.takeIf { it.isNotEmpty() }
            withContext(config.dispatcher) {
                config.saveCredentials(
                    grant.refreshToken,
                    grant.refreshTokenExpiry,
                    grant.accessToken,
                    grant.deviceRegistered,
                    accountId,
                    authMethod,
                )
            }
            ensureCurrent(attempt)
            emptyList()
        } catch (e: Throwable) {
            // Supersession escapes to the caller's rollback; other write failures are returned so
            // the caller runs onRejected.
            if (e is ConcurrentActivationException) throw e
            listOf(e)
        }
    }

    private fun checkGeneration(result: BackendResult) {
        if (!result.applied || result.errors.isNotEmpty()) {
            hasErrors = true
            throw ActivationException(
                result.errors.ifEmpty {
                    listOf(IllegalStateException("Persisted session generation changed"))
                },
            )
        }
    }

    suspend fun invalidateSession(
        session: Session2,
        s: String? = null,
        mode: ActivationMode,
        block: suspend () -> Unit = {},
        reason: SessionReason = SessionReason.CREDENTIALS,
        z: Boolean = false,
    ): BackendResult {
        var sequence: Long? = null
        if (z) {
            // Bumped before waiting for the mutex, so an attempt running inside runExclusive fails
            // its post-check, and its job is cancelled so the mutex is released sooner.
            val next = synchronized(lock) { requestSeq.incrementAndGet() }
            sequence = next
            // The revision counter and the cookie cache change together under the cache's lock.
            synchronized(cache.revisionLock) {
                cache.revisionCounter += 1L
                cache.cachedCookies = null
            }
            activeJob.get()?.cancel()
        }
        return withContext(NonCancellable) {
            mutex.withLock {
                val attempt = sequence?.let {
                    // Set only once the mutex is held, so this forced sequence becomes current
                    // after the previous holder has left.
                    synchronized(lock) { lastCompletedSeq.set(it) }
                    ActivationAttempt(it)
                }
                val result = executeRequest(session, s, mode, block, attempt, reason)
                // A forced invalidation must have applied cleanly; a changed snapshot or any error
                // fails the call.
                if (z) checkGeneration(result)
                result
            }
        }
    }

    suspend fun executeRequest(
        session: Session2,
        s: String? = null,
        mode: ActivationMode,
        block: suspend () -> Unit = {},
        attempt: ActivationAttempt? = null,
        reason: SessionReason = SessionReason.CREDENTIALS,
    ): BackendResult {
        // A changed session is left alone: not applied, no errors and no generation.
        if (!matchesState(session)) {
            return BackendResult(false, emptyList(), null)
        }
        val list: MutableList<Throwable> = ArrayList()
        var stale = false
        val proceed: Boolean = try {
            eventLog.invalidateSession(
                { matchesState(session) },
                s,
                { clearSessionState(mode, reason, attempt) },
                { isSessionEmpty() },
            )
        } catch (e: InvalidationException) {
            list.addAll(e.errors)
            // A stale-session error means another clear won; block is skipped, but the result still
            // counts as applied.
            stale = e.errors.any { it is StaleSessionException }
            true
        } catch (e1: Throwable) {
            list.add(e1)
            true
        }
        if (!proceed) {
            return BackendResult(false, list, null)
        }
        if (!stale) {
            runCatching { block() }.exceptionOrNull()?.let { list.add(it) }
        }
        if (list.isNotEmpty()) {
            hasErrors = true
            eventLog.reportErrors(list)
        } else {
            // hasErrors is reset only by a run without errors.
            hasErrors = false
        }
        // Every applied run moves the generation, so updateIfGeneration calls holding an older
        // value return false.
        val incrementAndGet = generation.incrementAndGet()
        return BackendResult(true, list.toList(), incrementAndGet)
    }

    suspend fun handleFailure(e: Throwable, attempt: ActivationAttempt, block: suspend () -> Unit): Nothing {
        // Only cancellation of the still-current attempt skips the rollback; it instead leaves the
        // session pending validation and moves the generation.
        if (e !is CancellationException || !isCurrent(attempt)) {
            rollbackPersisted(e, attempt, block)
        }
        storage.setPendingSessionValidation(true)
        generation.incrementAndGet()
        // Errors from block are attached to the cancellation rather than replacing it.
        runCatching { block() }.exceptionOrNull()?.let { e.addSuppressed(it) }
        throw e
    }

    /**
     * Starts [attempt] unless an attempt was requested after it: from then on [attempt] is the current
     * attempt. False when it is already superseded.
     */
    suspend fun resetSession(attempt: ActivationAttempt): Boolean =
        withContext(NonCancellable) {
            mutex.withLock {
                synchronized(lock) {
                    if (requestSeq.get() != attempt.sequence) {
                        false
                    } else {
                        lastCompletedSeq.set(attempt.sequence)
                        true
                    }
                }
            }
        }

    /**
     * Signs [attempt] in: fetches and stores the credentials, then hands the stored session to
     * [onSaved]. Null when the credentials could not be stored ([onRejected] ran then).
     */
    suspend fun authenticate(
        attempt: ActivationAttempt,
        fetchGrant: suspend () -> CredentialGrant,
        onSaved: suspend (Session2) -> Unit,
        onRejected: suspend () -> Unit,
        beforeSave: suspend () -> Unit,
        afterSave: suspend () -> Unit,
    ): Session2? {
        var saved: Session2? = null
        commitCredentials(
            attempt,
            fetchGrant,
            beforeSave,
            afterSave,
            {
                val session = snapshotState()
                onSaved(session)
                saved = session
            },
            onRejected,
        )
        return saved
    }

    /**
     * Takes the session that [block] reads for [attempt] and confirms it: an active one stops pending
     * validation and goes to [onSaved]; one without a token goes to [onRejected] and gives null.
     */
    suspend fun runWithListeners(
        attempt: ActivationAttempt,
        onSaved: suspend (Session2) -> Unit,
        onRejected: suspend () -> Unit,
        block: suspend () -> Session2,
    ): Session2? {
        val session = runExclusive(attempt, null, block)
        if (!session.isActive()) {
            onRejected()
            return null
        }
        if (!setPendingValidation(session, false)) throw ConcurrentActivationException()
        ensureCurrent(attempt)
        val confirmed = snapshotState()
        onSaved(confirmed)
        return confirmed
    }

    /** Runs [block] as [attempt]; false when [attempt] is no longer the current attempt. */
    suspend fun runInSessionContext(attempt: ActivationAttempt, block: suspend () -> Unit): Boolean =
        try {
            runExclusive(attempt, null, block)
            true
        } catch (_: ConcurrentActivationException) {
            false
        }

    /** Stores [email] as the account's e-mail while [session] is still the stored session. */
    suspend fun runWithKey(session: Session2, email: String): Boolean =
        updateIfUnchanged(session) {
            if (!storage.prefs().edit().putString(DataStore.KEY_EMAIL, email).commit()) {
                throw java.io.IOException("Could not store the account's e-mail")
            }
        }

    /** The stored session now. */
    fun current(): Session2 = snapshotState()

    /**
     * Stores a rotated [accessToken] for [session] (SaveAccessTokenCoroutine); false when [session] is no longer the valid
     * stored session.
     */
    suspend fun saveSession(session: Session2, accessToken: String): Boolean = SaveAccessTokenCoroutine(this, session, accessToken)()

    private val _events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** What the backend said about the stored session outside a sign-in ([AuthenticationViewModel] collects it). */
    val events: SharedFlow<SessionEvent> = _events.asSharedFlow()

    /**
     * The account status of [session] as [validate] reads it (true: active), checked by [checkSessionState]: up to three
     * attempts while [session] is the valid stored session, the cookie revision telling the session's refusals apart.
     * An inactive or refused session is announced on [events].
     */
    suspend fun fetchStatus(session: Session2, validate: suspend () -> Boolean): SessionState {
        val status = checkSessionState({ isValidSession(session) }, validate, cache::cookieRevision)
        if (status == SessionState.INACTIVE || status == SessionState.REJECTED) _events.tryEmit(SessionEvent.Connected)
        return status
    }

    /** Clears the stored session [session] (see [invalidateSession]), with no billing session named. */
    suspend fun runTransaction(
        session: Session2,
        mode: ActivationMode,
        block: (suspend () -> Unit)? = null,
        reason: SessionReason = SessionReason.CREDENTIALS,
    ): BackendResult = invalidateSession(session, null, mode, block ?: {}, reason)

    /**
     * Starts [attempt] for its caller: runs [action] and gives true, unless an attempt was requested after
     * [attempt] (false, and [action] does not run).
     */
    suspend fun runScoped(attempt: ActivationAttempt, action: () -> Unit): Boolean =
        withContext(NonCancellable) {
            mutex.withLock {
                if (!isLatestRequest(attempt)) {
                    false
                } else {
                    action()
                    true
                }
            }
        }

    /**
     * Ends [attempt] for its caller: runs [action] only while no later attempt was requested and [session] (when
     * given) is still the stored session; a superseded attempt leaves the state to the newer one.
     */
    suspend fun finishAttempt(attempt: ActivationAttempt, session: Session2?, action: () -> Unit) {
        withContext(NonCancellable) {
            mutex.withLock {
                if (isLatestRequest(attempt) && (session == null || matchesState(session))) action()
            }
        }
    }

    /** How [runWhileValid] ended. */
    enum class GuardOutcome { RAN, SKIPPED, SESSION_CHANGED }

    /**
     * Runs [block] only if [isValid] holds, and tells whether the session stayed the same through it:
     * the [revision] unmoved and [isValid] still true afterwards.
     */
    private suspend fun runGuarded(isValid: () -> Boolean, block: suspend () -> Unit, revision: () -> Long): GuardOutcome {
        val before = revision()
        if (!isValid()) return GuardOutcome.SKIPPED
        block()
        return if (revision() == before && isValid()) GuardOutcome.RAN else GuardOutcome.SESSION_CHANGED
    }
}
