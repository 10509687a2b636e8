/*
 * Runs a session block in the caller's scope while publishing it in a shared reference, so a newer
 * invocation cancels and waits for the previous session before running its own. Afterwards the
 * reference is cleared only if no newer session replaced it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

class SessionSwapper(
    private val sessionInitializer: (CoroutineScope) -> Any,
    private val sessionRef: AtomicReference<SessionHolder>,
    private val session: suspend (Any) -> Any?
) {
    suspend operator fun invoke(s: CoroutineScope): Any? {
        val job = s.coroutineContext.job
        val sessionHolder = SessionHolder(
            job = job,
            data = sessionInitializer(s)
        )
        val sessionRef = sessionHolder as SessionHolder?
        val element = this.sessionRef.getAndSet(sessionRef)
        // Waits for the old session's job to complete before this one's block starts.
        element?.let { holder ->
            holder.job.cancelAndJoin()
        }
        return try {
            session(sessionHolder.data)
        } finally {
            // Clear the reference only while it still holds this session.
            while (!this.sessionRef.compareAndSet(sessionHolder, null) &&
                this.sessionRef.get() === sessionHolder
            ) {
            }
        }
    }
}
