package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One billing recovery run for trigger, launched in SyncManager.scope (process start, foreground,
 * reconnect). completion is the decompiled form's continuation slot; callers pass null.
 */
class ForegroundSyncTask(
    private val syncManager: SyncManager,
    private val trigger: ConnectionTrigger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runRecoveryTask(syncManager, trigger)
    }
}
