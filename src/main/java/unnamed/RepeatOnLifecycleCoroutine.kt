/*
 * Turns lifecycle events into starting and cancelling a job in the given scope. One observer,
 * registered inside suspendCancellableCoroutine, keeps the launched job in a local that it shares
 * with the finally block. That block cancels any running job and unregisters the observer, whether
 * the call ends on ON_DESTROY or on caller cancellation.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RepeatOnLifecycleCoroutine(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke() {
        // Launches [block] each time the lifecycle reaches [state] and cancels it when the
        // lifecycle drops below that state again. Suspends until the lifecycle is destroyed.

        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Returning here keeps the call from waiting on an ON_DESTROY that has already passed.
            return
        }

        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null

        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = when (state) {
                    // Maps the target state to the event that enters it; for example, STARTED
                    // starts work on ON_START. Other states give null, so nothing is launched for
                    // them.
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val cancelWorkEvent = when (state) {
                    // This is the matching exit event; for example, with STARTED, ON_STOP cancels
                    // the job.
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                    else -> null
                }
                // The mutex makes a relaunched block wait until the cancelled run has left
                // withLock, so two runs never overlap.
                val mutex = Mutex()
                val eventObserver = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        // Start a new coroutine for the block
                        launchedJob = scope.launch {
                            mutex.withLock {
                                // Because of coroutineScope, the lock stays held until every child
                                // the block launched has finished.
                                coroutineScope { block() }
                            }
                        }
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // With CREATED, the cancel branch above has already cleared the job before
                        // this resume.
                        cont.resume(Unit)
                    }
                }
                observer = eventObserver
                // addObserver replays the events up to the current state, so if the lifecycle is
                // already at the target state, the start event fires at once.
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
