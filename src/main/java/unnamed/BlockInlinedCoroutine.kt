/*
 * Adapts a SendChannel function for a ProducerScope by calling it with that scope's channel.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class BlockInlinedCoroutine<T, R>(
    private val block: (SendChannel<T>) -> R
) {
    suspend operator fun invoke(scope: ProducerScope<T>): R {
        return block(scope.channel)
    }
}
