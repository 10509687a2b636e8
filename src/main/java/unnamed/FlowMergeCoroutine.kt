/*
 * Collects the flow at index into the shared result channel through a DelayedCollector that
 * carries the same index. The nonClosed counter is shared by every such coroutine, and a failure
 * is rethrown after the counter is decremented.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.SendChannel

class FlowMergeCoroutine(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val nonClosed: AtomicInteger,
    private val resultChannel: SendChannel<IndexedValue<Any?>>,
) {
    suspend fun invokeSuspend() {
        // The last flow to finish, normally or not, closes the result channel
        try {
            flows[index].collect(DelayedCollector(resultChannel, index))
        } catch (e: Throwable) {
            if (nonClosed.decrementAndGet() == 0) {
                resultChannel.close()
            }
            throw e
        }
        if (nonClosed.decrementAndGet() == 0) {
            resultChannel.close()
        }
    }
}
