package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resets the collector's activation attempt, stores a fresh [AttemptSession] and then
 * suspends until this coroutine is cancelled.
 */
class SessionSetupCoroutine(
    private val collector: ViewStateCollector,
) {
    suspend operator fun invoke(scope: CollectorScope): Nothing {
        // This never resumes. Only cancellation ends it, and the handler then runs with scope and
        // collector.
        suspendCancellableCoroutine<Nothing> { cont ->
            val lc = collector.lifecycle
            val attempt = lc.attempt
            // The attempt is reset before the new session wraps it.
            attempt.reset()
            lc.session.set(AttemptSession(lc, attempt))
            cont.invokeOnCancellation(SetupCancellationHandler(scope, collector))
        }
    }
}
