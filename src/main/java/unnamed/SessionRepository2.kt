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
    private fun isCurrent(fr: ActivationAttempt): Boolean =
        synchronized(lock) {
            requestSeq.get() == fr.sequence && lastCompletedSeq.get() == fr.sequence
        }

    /** True while no attempt was requested after [fr], whether or not [fr] has started. */
    fun isLatestRequest(fr: ActivationAttempt): Boolean =
        synchronized(lock) {
            requestSeq.get() == fr.sequence
        }

    fun ensureCurrent(fr: ActivationAttempt) {
        if (!isCurrent(fr)) throw ConcurrentActivationException()
    }

    internal fun matchesState(ts: Session2): Boolean =
        ts.epoch == epoch.get() &&
            storage.accessToken() == ts.accessToken &&
            storage.refreshToken() == ts.refreshToken &&
            storage.prefs().getLong("refreshTokenExpiry", 0L) == ts.refreshTokenExpiry &&
            storage.accountId() == ts.accountId &&
            storage.prefs().getBoolean("isDeviceRegistered", false) == ts.isDeviceRegistered &&
            storage.prefs().getString("lastUsedAuthMethod", null) == ts.lastUsedAuthMethod

    fun isValidSession(ts: Session2): Boolean =
        matchesState(ts) &&
            !storage.prefs().getBoolean("pendingSessionValidation", false)

    /** Whether [ts] is the stored session and no validation of it is pending ([isValidSession]). */
    fun isValid(ts: Session2): Boolean = isValidSession(ts)

    private suspend fun rollbackPersisted(
        e: Throwable,
        fr: ActivationAttempt,
        kg: suspend () -> Unit = {},
    ): Nothing {
        // Clears the authentication of whatever is stored now; the original error is rethrown
        // alone only when that clear applied and kg also succeeded.
        val gr = executeRequest(snapshotState(), vs = ActivationMode.AUTHENTICATION_ONLY, fr = fr)
        var list: List<Throwable> = gr.errors.toMutableList().also { errors ->
            runCatching { kg() }.exceptionOrNull()?.let { errors.add(it) }
        }
        if (gr.applied && list.isEmpty()) throw e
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
        fr: ActivationAttempt,
        ts: Session2? = null,
        zf: () -> Unit,
    ): Any? =
        withContext(NonCancellable) {
            runExclusive(fr, null) {
                if (ts == null || matchesState(ts)) zf()
            }
        }

    suspend fun runLocked(
        fr: ActivationAttempt,
        zf: () -> Unit = {},
    ): Any? =
        withContext(NonCancellable) {
            mutex.withLock {
                ensureCurrent(fr)
                zf()
            }
        }

    // Holds the mutex and registers the caller's job so a forced invalidation can cancel it.
    suspend fun <T> runExclusive(
        fr: ActivationAttempt,
        owner: AuthSecuritySession.Scope?,
        kg: suspend () -> T,
    ): T {
        // The mutex is not reentrant, so kg must not call any method here that takes it
        // (runLocked, updateIf*, endSession, invalidateSession) or it waits forever.
        mutex.lock()
        try {
            val job = coroutineContext.job
            activeJob.set(job)
            try {
                ensureCurrent(fr)
                val result = kg()
                // Checked again after kg: if a newer attempt or a forced invalidation bumped the
                // sequence meanwhile, the result is dropped and ConcurrentActivationException is
                // thrown.
                ensureCurrent(fr)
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

    suspend fun updateIfUnchanged(ts: Session2, kg: suspend () -> Unit): Boolean =
        withContext(NonCancellable, GenerationGuardedBlock(this, ts, kg))

    suspend fun updateIfGeneration(expected: Long?, kg: suspend () -> Unit): Boolean =
        withContext(NonCancellable) {
            mutex.withLock {
                // A null expectation skips the generation check.
                if (expected != null && generation.get() != expected) {
                    false
                } else {
                    kg()
                    true
                }
            }
        }

    suspend fun setPendingValidation(ts: Session2, pending: Boolean): Boolean =
        updateIfUnchanged(ts, PendingFlagSetter(this, pending))

    suspend fun endSession(ts: Session2, s: String?): BackendResult =
        withContext(NonCancellable) {
            mutex.withLock {
                // SESSION_END also makes the clear call the remote endSession.
                executeRequest(ts, s, ActivationMode.AUTHENTICATION_ONLY, ir = SessionReason.SESSION_END)
            }
        }

    suspend fun runWhileValid(ts: Session2, kg: suspend () -> Unit): Enum<*> =
        runGuarded({ isValidSession(ts) }, kg, cache::cookieRevision)

    suspend fun commitCredentials(
        fr: ActivationAttempt,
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
                val errors = saveCredentials(grant, fr)
                afterSave()
                if (errors.isEmpty()) onSaved() else onRejected()
            } catch (e: Throwable) {
                rollbackPersisted(e, fr)
            }
        }
    }

    suspend fun runAttempt(
        fr: ActivationAttempt,
        before: suspend () -> Unit,
        after: suspend () -> Unit,
        action: suspend () -> Unit,
    ): Any? {
        val callerJob = coroutineContext.job
        return withContext(NonCancellable) {
            try {
                callerJob.ensureActive()
                before()
                runExclusive(fr, null, action)
                after()
            } catch (e: Throwable) {
                handleFailure(e, fr, after)
            }
        }
    }

    private suspend fun clearSessionState(
        vs: ActivationMode,
        ir: SessionReason,
        fr: ActivationAttempt?,
    ): List<Throwable> {
        val collection: MutableList<Throwable> = ArrayList()
        // Bumped first, so a snapshot taken earlier no longer matches even when the stored values
        // end up identical.
        epoch.incrementAndGet()
        if (ir == SessionReason.SESSION_END) {
            runCatching { clock.get().source.endSession() }.exceptionOrNull()?.let { collection.add(it) }
        }
        // Each clearing step runs on its own, so one failure does not skip the rest; all errors
        // are returned together.
        runCatching { storage.prefs().edit().clear().apply() }.exceptionOrNull()?.let { collection.add(it) }
        runCatching { cache.clearCookies() }.exceptionOrNull()?.let { collection.add(it) }
        try {
            when (vs) {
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

    private suspend fun saveCredentials(ss: CredentialGrant, fr: ActivationAttempt): List<Throwable> {
        ensureCurrent(fr)
        return try {
            storage.saveCredentials(
                ss.refreshTokenExpiry,
                ss.accessToken,
                ss.refreshToken,
                ss.accountId,
                ss.authMethod,
                ss.deviceRegistered,
            )
            // Stops a superseded attempt between the two stores, before the second one is written.
            ensureCurrent(fr)
            // Blank optional values are stored as absent.
            val accountId = ss.accountId?.trim()?.takeIf { it.isNotEmpty() }
            val authMethod = ss.authMethod?.trim()?.takeIf { it.isNotEmpty() }
            withContext(config.dispatcher) {
                config.saveCredentials(
                    ss.refreshToken,
                    ss.refreshTokenExpiry,
                    ss.accessToken,
                    ss.deviceRegistered,
                    accountId,
                    authMethod,
                )
            }
            ensureCurrent(fr)
            emptyList()
        } catch (e: Throwable) {
            // Supersession escapes to the caller's rollback; other write failures are returned so
            // the caller runs onRejected.
            if (e is ConcurrentActivationException) throw e
            listOf(e)
        }
    }

    private fun checkGeneration(gr: BackendResult) {
        if (!gr.applied || gr.errors.isNotEmpty()) {
            hasErrors = true
            throw ActivationException(
                gr.errors.ifEmpty {
                    listOf(IllegalStateException("Persisted session generation changed"))
                },
            )
        }
    }

    suspend fun invalidateSession(
        ts: Session2,
        s: String? = null,
        vs: ActivationMode,
        kg: suspend () -> Unit = {},
        ir: SessionReason = SessionReason.CREDENTIALS,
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
                val fr = sequence?.let {
                    // Set only once the mutex is held, so this forced sequence becomes current
                    // after the previous holder has left.
                    synchronized(lock) { lastCompletedSeq.set(it) }
                    ActivationAttempt(it)
                }
                val gr = executeRequest(ts, s, vs, kg, fr, ir)
                // A forced invalidation must have applied cleanly; a changed snapshot or any error
                // fails the call.
                if (z) checkGeneration(gr)
                gr
            }
        }
    }

    suspend fun executeRequest(
        ts: Session2,
        s: String? = null,
        vs: ActivationMode,
        kg: suspend () -> Unit = {},
        fr: ActivationAttempt? = null,
        ir: SessionReason = SessionReason.CREDENTIALS,
    ): BackendResult {
        // A changed session is left alone: not applied, no errors and no generation.
        if (!matchesState(ts)) {
            return BackendResult(false, emptyList(), null)
        }
        val list: MutableList<Throwable> = ArrayList()
        var stale = false
        val proceed: Boolean = try {
            eventLog.invalidateSession(
                { matchesState(ts) },
                s,
                { clearSessionState(vs, ir, fr) },
                { isSessionEmpty() },
            )
        } catch (dm: InvalidationException) {
            list.addAll(dm.errors)
            // A stale-session error means another clear won; kg is skipped, but the result still
            // counts as applied.
            stale = dm.errors.any { it is StaleSessionException }
            true
        } catch (e1: Throwable) {
            list.add(e1)
            true
        }
        if (!proceed) {
            return BackendResult(false, list, null)
        }
        if (!stale) {
            runCatching { kg() }.exceptionOrNull()?.let { list.add(it) }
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

    suspend fun handleFailure(e: Throwable, fr: ActivationAttempt, kg: suspend () -> Unit): Nothing {
        // Only cancellation of the still-current attempt skips the rollback; it instead leaves the
        // session pending validation and moves the generation.
        if (e !is CancellationException || !isCurrent(fr)) {
            rollbackPersisted(e, fr, kg)
        }
        storage.setPendingSessionValidation(true)
        generation.incrementAndGet()
        // Errors from kg are attached to the cancellation rather than replacing it.
        runCatching { kg() }.exceptionOrNull()?.let { e.addSuppressed(it) }
        throw e
    }

    /**
     * Starts [fr] unless an attempt was requested after it: from then on [fr] is the current
     * attempt. False when it is already superseded.
     */
    suspend fun resetSession(fr: ActivationAttempt): Boolean =
        withContext(NonCancellable) {
            mutex.withLock {
                synchronized(lock) {
                    if (requestSeq.get() != fr.sequence) {
                        false
                    } else {
                        lastCompletedSeq.set(fr.sequence)
                        true
                    }
                }
            }
        }

    /**
     * Signs [fr] in: fetches and stores the credentials, then hands the stored session to
     * [onSaved]. Null when the credentials could not be stored ([onRejected] ran then).
     */
    suspend fun authenticate(
        fr: ActivationAttempt,
        fetchGrant: suspend () -> CredentialGrant,
        onSaved: suspend (Session2) -> Unit,
        onRejected: suspend () -> Unit,
        beforeSave: suspend () -> Unit,
        afterSave: suspend () -> Unit,
    ): Session2? {
        var saved: Session2? = null
        commitCredentials(
            fr,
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
     * Takes the session that [block] reads for [fr] and confirms it: an active one stops pending
     * validation and goes to [onSaved]; one without a token goes to [onRejected] and gives null.
     */
    suspend fun runWithListeners(
        fr: ActivationAttempt,
        onSaved: suspend (Session2) -> Unit,
        onRejected: suspend () -> Unit,
        block: suspend () -> Session2,
    ): Session2? {
        val ts = runExclusive(fr, null, block)
        if (!ts.isActive()) {
            onRejected()
            return null
        }
        if (!setPendingValidation(ts, false)) throw ConcurrentActivationException()
        ensureCurrent(fr)
        val confirmed = snapshotState()
        onSaved(confirmed)
        return confirmed
    }

    /** Runs [block] as [fr]; false when [fr] is no longer the current attempt. */
    suspend fun runInSessionContext(fr: ActivationAttempt, block: suspend () -> Unit): Boolean =
        try {
            runExclusive(fr, null, block)
            true
        } catch (_: ConcurrentActivationException) {
            false
        }

    /** Stores [email] as the account's e-mail while [ts] is still the stored session. */
    suspend fun runWithKey(ts: Session2, email: String): Boolean =
        updateIfUnchanged(ts) {
            if (!storage.prefs().edit().putString(DataStore.KEY_EMAIL, email).commit()) {
                throw java.io.IOException("Could not store the account's e-mail")
            }
        }

    /** The stored session now. */
    fun current(): Session2 = snapshotState()

    /**
     * Stores a rotated [accessToken] for [ts] (SaveAccessTokenCoroutine); false when [ts] is no longer the valid
     * stored session.
     */
    suspend fun saveSession(ts: Session2, accessToken: String): Boolean = SaveAccessTokenCoroutine(this, ts, accessToken)()

    private val _events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** What the backend said about the stored session outside a sign-in ([AuthenticationViewModel] collects it). */
    val events: SharedFlow<SessionEvent> = _events.asSharedFlow()

    /**
     * The account status of [ts] as [validate] reads it (true: active), checked by [checkSessionState]: up to three
     * attempts while [ts] is the valid stored session, the cookie revision telling the session's refusals apart.
     * An inactive or refused session is announced on [events].
     */
    suspend fun fetchStatus(ts: Session2, validate: suspend () -> Boolean): SessionState {
        val status = checkSessionState({ isValidSession(ts) }, validate, cache::cookieRevision)
        if (status == SessionState.INACTIVE || status == SessionState.REJECTED) _events.tryEmit(SessionEvent.Connected)
        return status
    }

    /** Clears the stored session [ts] (see [invalidateSession]), with no billing session named. */
    suspend fun runTransaction(
        ts: Session2,
        vs: ActivationMode,
        kg: (suspend () -> Unit)? = null,
        ir: SessionReason = SessionReason.CREDENTIALS,
    ): BackendResult = invalidateSession(ts, null, vs, kg ?: {}, ir)

    /**
     * Starts [fr] for its caller: runs [zf] and gives true, unless an attempt was requested after
     * [fr] (false, and [zf] does not run).
     */
    suspend fun runScoped(fr: ActivationAttempt, zf: () -> Unit): Boolean =
        withContext(NonCancellable) {
            mutex.withLock {
                if (!isLatestRequest(fr)) {
                    false
                } else {
                    zf()
                    true
                }
            }
        }

    /**
     * Ends [fr] for its caller: runs [zf] only while no later attempt was requested and [ts] (when
     * given) is still the stored session; a superseded attempt leaves the state to the newer one.
     */
    suspend fun finishAttempt(fr: ActivationAttempt, ts: Session2?, zf: () -> Unit) {
        withContext(NonCancellable) {
            mutex.withLock {
                if (isLatestRequest(fr) && (ts == null || matchesState(ts))) zf()
            }
        }
    }

    /** How [runWhileValid] ended. */
    enum class GuardOutcome { RAN, SKIPPED, SESSION_CHANGED }

    /**
     * Runs [kg] only if [isValid] holds, and tells whether the session stayed the same through it:
     * the [revision] unmoved and [isValid] still true afterwards.
     */
    private suspend fun runGuarded(isValid: () -> Boolean, kg: suspend () -> Unit, revision: () -> Long): GuardOutcome {
        val before = revision()
        if (!isValid()) return GuardOutcome.SKIPPED
        kg()
        return if (revision() == before && isValid()) GuardOutcome.RAN else GuardOutcome.SESSION_CHANGED
    }
}
