/*
 * Sends message code 1 through owner.messenger, with replyTo set to owner.replyMessenger, and
 * returns the result of the owner-state wait.
 */
package unnamed

import android.os.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MessengerNotifier(
    private val owner: ConfigLoader
) : suspend (CoroutineScope) -> Any? {
    /** Handed to coroutineScope with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(owner: ConfigLoader, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope): Any? = scope.notifyOwner()

    suspend fun CoroutineScope.notifyOwner(): Any? {
        // The wait is started before the send, so it runs alongside it.
        val pending = async { awaitOwnerState(owner) }
        // The messenger is read under owner.lock but sent outside it. A send failure is swallowed,
        // and the pending result is still awaited.
        synchronized(owner.lock) { owner.messenger }?.let { msg ->
            runCatching {
                val message = Message.obtain(null, 1).apply {
                    replyTo = owner.replyMessenger
                }
                msg.send(message)
            }
        }
        return pending.await()
    }
}
