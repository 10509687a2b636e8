/*
 * Wraps a flow so that collecting it waits until a shared gate is open, and then hands the block
 * to the wrapped flow. The open flag is read under the gate's lock. If the gate is closed, the
 * collector suspends and its continuation is stored in the gate's awaiters.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GatedFlow<T : Any>(
    val delegate: Flow<T>
) : Flow<T> {
    val gate = Gate()

    override suspend fun <R> collect(block: (T) -> R): R {
        // Suspend until the gate is open, then hand the block to the delegate.
        val isOpen = synchronized(gate.lock) { gate.isOpen }
        if (!isOpen) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.lock) {
                    // The gate is checked again under the lock so that an opening that happens
                    // before the continuation is registered is not missed.
                    if (gate.isOpen) continuation.resume(Unit) else gate.awaiters.add(continuation)
                }
                // A cancelled collector removes itself so that it is not resumed later.
                continuation.invokeOnCancellation {
                    synchronized(gate.lock) {
                        gate.awaiters.remove(continuation)
                    }
                }
            }
        }
        return this.delegate.collect(block)
    }
}
