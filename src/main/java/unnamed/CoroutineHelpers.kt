package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** A wait in milliseconds, as the code hands it to a context's clock. */
@JvmInline
value class DelayMillis(val millis: Long)

/** The coroutine helpers the code names. */
object CoroutineHelpers {
    /** The clock of [context]: its waits are the context's own delays (kotlinx.coroutines' delay). */
    fun clockOf(context: CoroutineContext): ContextClock = ContextClock(context)
}

/** A coroutine context's clock (CoroutineHelpers.clockOf). */
class ContextClock(@JvmField val context: CoroutineContext) {
    /** Suspends the caller for [duration] on the context's delay. */
    suspend fun awaitTick(duration: DelayMillis) {
        delay(duration.millis)
    }
}
