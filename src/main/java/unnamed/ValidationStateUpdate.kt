/*
 * Mirrors the validation state into the monitor's active flag and calls onUserInactive with the
 * generation whenever the new state is not ACTIVE.
 */
package unnamed

import unnamed.SessionState as ActivationState
import unnamed.Session2 as Generation

class ValidationStateUpdate(
    private val monitor: UserStatusMonitor,
    private val validation: ActivationState,
    private val generation: Generation,
) {
    suspend operator fun invoke() {
        val prevActive = monitor.activeFlag.value
        val activeNow = validation == ActivationState.ACTIVE
        monitor.activeFlag.value = activeNow

        // isActive latches true in this branch, so later drops skip it but still reach
        // onUserInactive below.
        if (prevActive && !monitor.activeFlag.value && !monitor.isActive) {
            // Only the first drop from active raises the inactive flag
            monitor.inactiveFlag.value = true
            monitor.isActive = true
            monitor.onUserInactive(generation)
        } else if (!monitor.activeFlag.value) {
            monitor.onUserInactive(generation)
        }
    }
}
