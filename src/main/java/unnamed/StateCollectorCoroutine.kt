/*
 * Handles a state machine event. For a ReadEvent, whether it waits for state depends on the
 * current state. Every WriteEvent goes to handleWrite, and other events are ignored.
 */
package unnamed

internal suspend fun StateMachine.stateCollectorCoroutine(event: StateEvent) {
    if (event is ReadEvent) {
        val current = this@stateCollectorCoroutine.state.value
        when {
            // Idle needs no wait, so the read returns at once.
            current is Idle -> {}
            current is Active -> {
                // Only re-read when the failure is the one this read was issued for
                if (current !== event.expected) {
                } else {
                    this@stateCollectorCoroutine.awaitState()
                }
            }
            
            current == Uninitialized -> {
                this@stateCollectorCoroutine.awaitState()
            }
            
            current is Final -> {
                // Reading once the machine is Final throws IllegalStateException.
                error("Can't read in final state.")
            }
        }
    } else if (event is WriteEvent) {
        this@stateCollectorCoroutine.handleWrite(event)
    }
}
