/*
 * Runs the block with a BlockingCoroutine that records the thread state and keeps the cancel
 * handler installed on the context's job. The block runs only after the state check passes, and
 * cancel() is called on the state afterwards. An interrupt is rethrown as a cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// Runs the block on the current thread; cancellation of the job interrupts it.
suspend fun CoroutineScope.RunBlockingInterruptibleLambda(block: Invokable): Any? {
    val context = coroutineContext
    try {
        val threadState = BlockingCoroutine()
        threadState.handle = ContextDelays.installCancelHandler(ContextDelays.jobOf(context), threadState)
        val stateUpdater = BlockingCoroutine.STATE_UPDATER
        while (true) {
            // The loop re-reads the state until it can act. A state of 0 must be confirmed by
            // compare-and-set, 2 and 3 go straight to the block, and any other value is passed to
            // throwIllegalState.
            val state = stateUpdater.get(threadState)
            if (state != 0) {
                if (state != 2 && state != 3) {
                    BlockingCoroutine.throwIllegalState(state)
                }
            } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                continue
            }
            try {
                return block.invoke()
            } finally {
                // This runs whether the block returns or throws.
                threadState.cancel()
            }
        }
    } catch (e: InterruptedException) {
        throw CancellationException("Blocking call was interrupted due to parent cancellation")
            .initCause(e)
    }
}
