/*
 * Turns per-table observer counts into ADD or REMOVE operations and applies them in an immediate
 * transaction, doing nothing when already inside a transaction. Under the lock it consumes
 * needsSync and updates observedStates to match the counts, so each change is reported once. The
 * transaction starts only after the lock is released.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

suspend fun ReportSubscriptionChanges(owner: Gate, transaction: TransactionScope) {
    if (!transaction.isInTransaction()) {
        val states = owner.tableStates
        val counts = states.observerCounts as LongArray
        val lock = states.lock as ReentrantLock
        lock.lock()
        // Collect the per-table add/remove operations since the last sync, or null if nothing changed.
        val ops: Array<TableObserveOp?>? = try {
            if (!states.needsSync) null else {
                states.needsSync = false
                val length = counts.size
                val opsArray = arrayOfNulls<TableObserveOp>(length)
                var changed = 0
                for (i in 0..length - 1) {
                    // For example, count 2 with observed false yields ADD, and count 0 with
                    // observed true yields REMOVE.
                    val observed = counts[i] > 0L
                    val current = states.observedStates as BooleanArray
                    val op: TableObserveOp
                    if (observed != current[i]) {
                        current[i] = observed
                        op = if (observed) TableObserveOp.ADD else TableObserveOp.REMOVE
                        changed = 1
                    } else {
                        op = TableObserveOp.NO_OP
                    }
                    opsArray[i] = op
                }
                // If no table changed, null means no transaction is opened.
                if (changed == 0) null else opsArray
            }
        } finally {
            lock.unlock()
        }
        if (ops != null) {
            val sync = TableSyncCoroutine(ops, owner, transaction, null)
            transaction.withTransaction(TransactionMode.IMMEDIATE, sync)
        }
    }
}
