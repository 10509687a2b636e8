package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

class FlowMergeCoroutine(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val nonClosed: AtomicInteger,
    private val resultChannel: ChannelBridge,
) {
    suspend fun invokeSuspend() {
        // The last flow to finish, normally or not, closes the result channel
        try {
            // Each emission sent to the channel is tagged with this flow's index.
            flows[index].collect(EmitToChannel(resultChannel, index))
        } catch (e: Throwable) {
            // The count drops once per flow on either path, so only one flow closes the channel.
            if (nonClosed.decrementAndGet() == 0) {
                ChannelUtils.close(resultChannel)
            }
            // The failure is rethrown after the count is updated.
            throw e
        }
        if (nonClosed.decrementAndGet() == 0) {
            ChannelUtils.close(resultChannel)
        }
    }
}
