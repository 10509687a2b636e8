/*
 * Attaches a network-state listener to a shared tracker for as long as the producer scope stays
 * open. The first listener connects the tracker, and removing the last listener disconnects it.
 */
package unnamed

import coil.util.DebugLogger

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ListenerOwner.registerListener(scope: ProducerScope<NetworkState>) {
    val listener = ListenerCallback(this, scope)
    val tracker = this.tracker

    synchronized(tracker.listenerLock) {
        if (tracker.listeners.add(listener)) {
            // The first listener reads the initial state and starts tracking
            if (tracker.listeners.size == 1) {
                tracker.state = tracker.computeState()
                DebugLogger.get().debug(TrackerLog.TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.state}")
                tracker.connect()
            }
            // Every newly added listener gets the current state at once, not only the first one.
            listener.update(tracker.state)
        }
    }

    scope.awaitClose {
        // Removal and disconnect hold the same lock as registration, so a first registration
        // cannot interleave with a disconnect.
        synchronized(tracker.listenerLock) {
            tracker.listeners.remove(listener)
            if (tracker.listeners.isEmpty()) {
                tracker.disconnect()
            }
        }
    }
}
