/*
 * Serialises billing recovery work: execute holds the mutex for the whole block and records the
 * running effect in inFlight, clearing it before the lock is released, even when the block throws.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class BillingRecoveryGate {
    val mutex: Mutex = Mutex()
    val inFlight: MutableStateFlow<ConnectionTrigger?> = MutableStateFlow(null)

    suspend fun <T> execute(effect: ConnectionTrigger, block: suspend () -> T): T {
        val mutex = this.mutex
        mutex.lock(null)
        try {
            // Only one recovery effect may be in flight at a time.
            if (this.inFlight.value != null) {
                throw IllegalStateException("Google billing recovery single-flight effect was lost")
            }
            this.inFlight.value = effect
            try {
                return block.invoke()
            } finally {
                // Cleared before unlock, so the next caller never finds a leftover effect.
                this.inFlight.value = null
            }
        } finally {
            this.mutex.unlock(null)
        }
    }
}
