/*
 * Performs a foreground billing sync. It connects a session, derives a generation from it, and
 * publishes that generation in the shared reference for the caller. It then waits for validation,
 * syncs state and ownership, and finishes with a foreground ownership sync.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ForegroundStateCollector(
    private val manager: GooglePlayBillingManager,
    private val originatingGeneration: Ref.ObjectRef<Any?>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = this@ForegroundStateCollector.manager.billingRepository
        val billingManager = this@ForegroundStateCollector.manager.connectSession()
        val generation = repository.createGeneration(billingManager)
        this@ForegroundStateCollector.originatingGeneration.element = generation
        this@ForegroundStateCollector.manager.awaitSessionValidation(generation)
        this@ForegroundStateCollector.manager.billingRepository.runInSessionLock(
            generation,
            SyncBillingStateAction(this@ForegroundStateCollector.manager, generation, 5),
        )
        val mutex = this@ForegroundStateCollector.manager.mutex
        mutex.lock(null)
        // The finally block releases the manager mutex even if the ownership sync throws, so other
        // callers are not blocked.
        try {
            this@ForegroundStateCollector.manager.syncOwnership(generation)
        } finally {
            mutex.unlock(null)
        }
        return this@ForegroundStateCollector.manager.runOwnershipSync(
            SyncReason.FOREGROUND,
            false,
            false,
        )
    }
}
