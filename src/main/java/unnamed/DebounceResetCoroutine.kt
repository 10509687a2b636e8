/*
 * Sets the owner's active flag to false and clears its current value under the owner's lock,
 * either at once or after a 700 ms delay during which clearPending stays true.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun DebounceResetCoroutine(owner: DebouncedState, immediately: Boolean) {
    // Acquire lock on owner.lock
    synchronized(owner.lock) {
        owner.activeFlow.value = false
        if (immediately) {
            owner.clearPending = false
            owner.currentValue.value = null
            owner.onCleared()
        } else {
            owner.clearPending = true
        }
    }

    if (immediately) return

    // The lock is not held across this suspension.
    delay(700L)

    // Acquire lock on owner.lock again after the delay
    synchronized(owner.lock) {
        owner.clearPending = false
        owner.currentValue.value = null
        owner.onCleared()
    }
}
