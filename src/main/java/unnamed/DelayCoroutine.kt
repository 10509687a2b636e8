/*
 * Builds a coroutine body that hands toBeConsumed to the node's consumer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun DeltaConsumerNode.consumeTask(toBeConsumed: Long): suspend CoroutineScope.() -> Unit = {
    consumer.consume(toBeConsumed)
}
