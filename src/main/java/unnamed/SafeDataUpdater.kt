/*
 * Applies a migration to a shared value under a mutex, and this is allowed only before the
 * initialized flag is set.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SafeDataUpdater(val store: Mutex, val initialized: Ref.BooleanRef, val holder: Ref.ObjectRef<Any?>, val transform: e66) {
    suspend fun updateData(migration: MigrationContinuation): Any? {
        return this.store.withLock {
            if (this.initialized.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val updated = migration.invoke(this.holder.element)
            // Only a result that is not equal to the current value goes to transform.j and is
            // stored; either way, the held value is returned.
            if (updated != this.holder.element) {
                this.transform.j(updated)
                this.holder.element = updated
            }
            this.holder.element
        }
    }
}
