/*
 * Implements a press gesture scope whose release is signalled through a mutex gate: reset locks
 * the gate, finish or cancel set a flag and unlock it, and awaitFinished suspends on the gate
 * until one of them does. Density calls go to the wrapped c.
 */
package unnamed

import androidx.compose.ui.unit.Density

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.sync.Mutex

class DensityDelegate(
    @JvmField val c: Density,
) : PressGestureScope, Density by c {

    @JvmField
    var finished = false

    @JvmField
    var cancelled = false

    @JvmField
    val gate = Mutex()

    fun cancel() {
        cancelled = true
        if (gate.isLocked) gate.unlock()
    }

    fun finish() {
        finished = true
        if (gate.isLocked) gate.unlock()
    }

    // Holds the gate until finish() or cancel() releases it.
    suspend fun reset() {
        gate.lock()
        finished = false
        cancelled = false
    }

    suspend fun awaitFinished() : Boolean {
        // When no flag is set, locking and then unlocking waits until finish or cancel frees the
        // gate. The result is finished, so a cancel yields false. Without a prior reset, the lock
        // succeeds at once and false is returned.
        val value = if (!finished && !cancelled) {
            gate.lock()
            gate.unlock()
            finished
        } else {
            finished
        }
        return value
    }

    // PressGestureScope: true once the press was released, false when it was cancelled.
    override suspend fun tryAwaitRelease(): Boolean = awaitFinished()

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }
}
