/*
 * Keeps the DNS filter configuration, compiles its enabled lists through FilterCache and hands the
 * result to the VPN controller, exposing state, progress, errors and a busy flag as StateFlows.
 * Changes go through saveList or requestRefresh, which set a pending flag and signal a conflated
 * channel. A single coroutine drains that channel into refresh. refresh snapshots state under the
 * mutex, builds outside it, and commits only if state and generation are unchanged. Downloads
 * fetch and parse a list, store it under the mutex, then request a refresh, while premium status
 * is recomputed whenever tier or token preferences emit.
 */
package unnamed

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Provider
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DnsFilterRepository(
    context: Context,
    val preferences: UserPreferences,
    val accountSession: AccountSession,
    val vpnControllerProvider: Provider<VpnController>,
    vpnStateHolder: VpnStateHolder
) : DnsRepository {

    /**
     * Compiled and per-list files live under noBackupFilesDir.
     */
    val cache = FilterCache(4, File(context.noBackupFilesDir, "dns-filters"))

    /**
     * SupervisorJob keeps one failing child from cancelling the long-running collector loops.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val immutableCache = ImmutableFileCache()

    val errorHandler: ErrorHandler = defaultErrorHandler

    val vpnState: StateFlow<VpnStatus> = vpnStateHolder.state

    val mutex = Mutex()

    val stopped = AtomicBoolean(false)

    /**
     * Set by requestRefresh and consumed with getAndSet in refresh, so several requests before a
     * run collapse into one rebuild.
     */
    val refreshPending = AtomicBoolean(false)

    // Snapshot counter; a compiled result is only accepted while it is unchanged.
    val generation = AtomicLong()

    /**
     * Conflated, so trySend never suspends and extra signals merge into one pending element.
     */
    val refreshChannel: Channel<Unit> = Channel(Channel.CONFLATED)

    val workTracker = DownloadTracker(6)

    val tasks = workTracker.tasks

    val listFlow = MutableStateFlow(FilterListState())

    val lists: StateFlow<FilterListState> = listFlow.asStateFlow()

    val appliedFlow = MutableStateFlow(false)

    val applied: StateFlow<Boolean> = appliedFlow.asStateFlow()

    val errorFlow = MutableStateFlow<FilterError?>(null)

    val error: StateFlow<FilterError?> = errorFlow.asStateFlow()

    val busyFlow = MutableStateFlow(false)

    val busy: StateFlow<Boolean> = busyFlow.asStateFlow()

    /** The screen's names for the flows above (DnsFilterComposables.DnsFilterContent). */
    @JvmField val listFlowHolder: StateFlow<FilterListState> = lists

    @JvmField val filterStateFlowHolder: StateFlow<Boolean> = busy

    @JvmField val updateWorkerFlowHolder: StateFlow<FilterError?> = error

    @JvmField val workFlowHolder: StateFlow<Boolean> = applied

    /** The first running task, as the screen's progress line shows it. */
    @JvmField val customListsFlowHolder: StateFlow<FilterOperation?> = tasks
        .map { running -> running.values.firstOrNull()?.let { FilterOperation.of(it) } }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Publishes the persisted state on IO as soon as the repository is constructed.
     * Completes with whether the stored state could be read (StorageFallbackWorker checks it).
     */
    val refreshJob: Deferred<Boolean> = scope.async {
        runCatching { publishState(cache.loadSettings()) }.isSuccess
    }

    init {
        scope.launch {
            // One consumer loop, so refresh runs never overlap.
            for (ignored in refreshChannel) {
                refresh()
            }
        }

        scope.launch {
            preferences.subscriptionTier.collect { StorageRetryTask(this@DnsFilterRepository).loadStorageState() }
        }
    }

    suspend fun refresh() {
        // The state, generation and task are taken together under the lock so the later commit can
        // tell whether anything moved.
        val snapshot = mutex.withLock {
            if (!stopped.get() && refreshPending.getAndSet(false)) {
                val state = listFlow.value
                // Compilation is skipped when nothing is enabled or a binary file already exists
                // for the state's mergedCompiledFile; the state is then applied as is.
                val compile = state.activeEntries().isNotEmpty() && !isBinaryFile(state)
                val status: TaskStatus = if (compile) TaskStatus.Processing else TaskStatus.Applying
                Triple(state, generation.get(), workTracker.start(status))
            } else {
                null
            }
        } ?: return
        val (state, snapshotGeneration, taskId) = snapshot
        var version = state.revision
        val compile = state.activeEntries().isNotEmpty() && !isBinaryFile(state)
        try {
            val callerContext = coroutineContext
            val compiled = if (compile) {
                withContext(Dispatchers.Default) {
                    // The build receives the refresh coroutine's context and the snapshot
                    // generation alongside the state.
                    RuleSetCompiler(this@DnsFilterRepository, state, callerContext, snapshotGeneration).run()
                }
            } else {
                state
            }
            val accepted = mutex.withLock {
                // Commit only if no other state was published, the repository is not stopped and
                // the generation is unchanged since the snapshot.
                if (listFlow.value == state && !stopped.get() && generation.get() == snapshotGeneration) {
                    try {
                        // When no compilation happened, compiled is the snapshot itself and
                        // nothing is saved or republished.
                        if (compiled != state) {
                            cache.saveSettings(compiled)
                            publishState(compiled)
                        }
                    } catch (e: Exception) {
                        // A failed save removes the compiled output before the error reaches the
                        // outer handler.
                        if (compiled != state) {
                            cache.deleteListFiles(compiled)
                        }
                        throw e
                    }
                    true
                } else {
                    false
                }
            }
            if (!accepted) {
                // The configuration changed while compiling; drop the result and start over.
                if (compiled != state) {
                    cache.deleteListFiles(compiled)
                }
                // The newer configuration needs its own build, e.g. a list toggled mid-compile
                // publishes new state, so the stale build is discarded and rerun.
                requestRefresh()
                return
            }
            // Errors from here on are attributed to the compiled version rather than the
            // snapshot's.
            version = compiled.revision
            workTracker.update(taskId, TaskStatus.Applying)
            loadWhenConnected(compiled)
            cache.deleteStaleFiles(listFlow.value)
        } catch (e: ConfigChangedException) {
            // The build signalled a configuration change; schedule another run instead of
            // reporting an error.
            requestRefresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An error is shown only while the failing version is still the published one, so a
            // superseded run stays silent.
            if (listFlow.value.revision == version) {
                errorFlow.value = (e as? FilterException)?.error ?: FilterError.STORAGE_FAILED
            }
        } finally {
            // Runs on every path, including the early return for a rejected result.
            workTracker.finish(taskId)
        }
    }

    /**
     * Status is computed outside the lock; the save with a new version, and so a refresh, happens
     * only when paid flag or account hash actually differ.
     */
    suspend fun applyPremiumStatus() {
        val premium = premiumStatus()
        mutex.withLock {
            val state = listFlow.value
            if (state.paidEligible != premium.first || state.credentialScope != premium.second) {
                saveList(state.copy(paidEligible = premium.first, credentialScope = premium.second), true)
            }
        }
    }

    suspend fun downloadList(listId: String, taskId: String) {
        val entry = listFlow.value.lists.firstOrNull { it.id == listId } ?: return
        val premium = premiumStatus()
        // Downloads are skipped entirely without premium status.
        if (!premium.first) return
        workTracker.update(taskId, TaskStatus.Downloading(listId, 0L, null))
        try {
            val bytes = immutableCache.load(entry.address) { received, total ->
                workTracker.update(taskId, TaskStatus.Downloading(listId, received, total))
            }
            workTracker.update(taskId, TaskStatus.Processing)
            val parsed = runInterruptible(Dispatchers.Default) { ParsedList.parse(bytes) }
            mutex.withLock {
                // Premium status must be the same as when the download started, otherwise
                // PAID_REQUIRED is thrown and recorded below.
                requireFilter(premiumStatus() == premium, FilterError.PAID_REQUIRED)
                // The list may have been removed during the download; its result is then dropped.
                if (listFlow.value.lists.any { it.id == listId }) {
                    publishState(cache.updateList(parsed, listId, listFlow.value))
                    requestRefresh()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failure = (e as? FilterException)?.error ?: FilterError.DOWNLOAD_FAILED
            errorFlow.value = failure
            // The failure is stored on the entry without a new version, so no rebuild is
            // triggered.
            mutex.withLock {
                val state = listFlow.value
                val updatedLists = listFlow.value.lists.map {
                    if (it.id == listId) it.copy(error = failure) else it
                }
                val updated = state.copy(lists = updatedLists)
                try {
                    saveList(updated, false)
                } catch (ignored: Throwable) {
                    // Recording the failed list is best effort.
                }
            }
        }
    }

    suspend fun loadWhenConnected(state: FilterListState) {
        val status = vpnState.value
        val controller = vpnControllerProvider.get()
        controller.awaitReady()
        // When the VPN is neither active nor connecting, the load is abandoned only if the tunnel
        // is also down.
        if (!status.active &&
            !setOf(ConnectionState.CONNECTING, ConnectionState.RECONNECTING).contains(status.connectionState)
        ) {
            if (!controller.isTunnelUp()) return
        }
        // Expected filter version is null when filtering is off, unpaid or has no enabled lists.
        val version = if (!state.enabled || !state.paidEligible || state.activeEntries().isEmpty()) null else state.revision
        // Waits up to 30 seconds for the next settled VPN status differing from the sampled one;
        // null on timeout.
        val result = withTimeoutOrNull(30000L) {
            Triple(vpnState.first { it != status && it.settled }, state.revision, version)
        }
        // If another state was published or the repository stopped, the outcome is not judged and
        // a refresh is scheduled.
        if (listFlow.value.revision != state.revision || stopped.get()) {
            requestRefresh()
            return
        }
        val loaded = result?.first
        // For example, state version 7 expected but the VPN reports filterVersion 6: its
        // filterError, or LOAD_FAILED if none, is published.
        if (loaded == null || !loaded.active || loaded.filterVersion != version) {
            errorFlow.value = loaded?.filterError ?: FilterError.LOAD_FAILED
        }
    }

    suspend fun readList(source: ListSource): ParsedList {
        return withContext(Dispatchers.IO) { ParsedList.from(source) }
    }

    suspend fun premiumStatus(): Pair<Boolean, String?> {
        // The session token wins; the stored preference token is the fallback.
        val token = accountSession.currentToken() ?: preferences.accountToken.first()
        // A blank token gives no hash; otherwise the hash is 64 lowercase hex characters of the
        // trimmed token's SHA-256.
        val accountHash = token?.trim()?.takeIf { it.isNotEmpty() }?.let { value ->
            MessageDigest.getInstance("SHA-256")
                .digest(value.toByteArray(Charsets.UTF_8))
                .joinToString("") { String.format("%02x", it) }
        }
        val tier = SubscriptionTier.fromValue(preferences.subscriptionTier.first())
        // Premium requires both an account hash and a PREMIUM or ULTIMATE tier.
        val premium = accountHash != null &&
            setOf(SubscriptionTier.PREMIUM, SubscriptionTier.ULTIMATE).contains(tier)
        return Pair(premium, accountHash)
    }

    /**
     * Token changes are tracked only after this is called; tier changes are tracked from init.
     */
    override fun startObserving() {
        scope.launch {
            preferences.accountToken.collect { StorageRetryTask(this@DnsFilterRepository).loadStorageState() }
        }
    }

    /**
     * Shown callers invoke this inside the mutex.
     */
    fun saveList(state: FilterListState, updateVersion: Boolean) {
        // A fresh version id makes the state differ from any in-flight snapshot, so a running
        // build gets rejected.
        val finalState = if (updateVersion) state.copy(revision = newVersionId()) else state
        cache.saveSettings(finalState)
        publishState(finalState)
        if (updateVersion) {
            requestRefresh()
        }
    }

    override suspend fun runRefresh(create: suspend () -> String): String =
        mutex.withLock { cache.applyFilter(create(), listFlow.value) }

    override fun requestRefresh() {
        refreshPending.set(true)
        refreshChannel.trySend(Unit)
    }

    /**
     * Every published state also recomputes the busy flag.
     */
    fun publishState(state: FilterListState) {
        listFlow.value = state
        // Flags enabled configurations whose lists hold many rules.
        var large = false
        if (state.enabled) {
            var total = 0L
            for (entry in state.activeEntries()) {
                total += entry.ruleCount.toLong()
            }
            // For example, enabled lists of 60,000 and 50,000 rules total 110,000, so busy becomes
            // true; a disabled configuration is never busy.
            if (total >= 100000L) {
                large = true
            }
        }
        busyFlow.value = large
    }

    /**
     * True only when the mergedCompiledFile exists; a source file or neither both yield false.
     */
    private fun isBinaryFile(entry: FilterListState): Boolean {
        val binaryHash = entry.mergedCompiledFile
        val binaryFile = if (binaryHash != null) cache.resolveFile(binaryHash, ".srs") else null
        val mode = if (binaryFile != null && binaryFile.isFile) {
            StorageMode.BINARY
        } else {
            val sourceHash = entry.mergedRulesFile
            if (sourceHash != null) {
                val sourceFile = cache.resolveFile(sourceHash, ".json")
                if (sourceFile != null && sourceFile.isFile) StorageMode.SOURCE else StorageMode.PER_LIST
            } else {
                StorageMode.PER_LIST
            }
        }
        return mode == StorageMode.BINARY
    }

    // Every saved change gets a fresh revision, as FileCache does for list updates.
    private fun newVersionId(): String = UUID.randomUUID().toString()
}
