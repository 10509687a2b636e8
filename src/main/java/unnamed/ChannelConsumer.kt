/*
 * Each Unit received from the channel clears pj2.b, then calls tc6.a() only when tc6.j.h?.c()
 * returns true under tc6.c's lock.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

internal class ChannelConsumer(private val channel: ReceiveChannel<Unit>) {
    suspend operator fun invoke() {
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                pj2.b.set(false)
                val changed = synchronized(tc6.c) {
                    tc6.j.h?.c() == true
                }
                if (changed) {
                    tc6.a()
                }
            }
        } catch (e: Throwable) {
            // A failure cancels the channel, reusing the exception if it is a cancellation and
            // wrapping it otherwise, then rethrows it.
            channel.cancel(e as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", e))
            throw e
        }
        channel.cancel()
    }
}
