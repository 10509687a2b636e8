/*
 * Implements a combine-latest loop where one child coroutine per source flow sends indexed values
 * into a shared channel, and the parent folds them into an array of latest values. Once every
 * source has produced a value, each drained batch triggers one transform call with either the live
 * array or a copy from arrayFactory. The loop ends when the last collector finishes and the
 * channel closes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal fun <R, T> FlowCollector<R>.combineLatestTask(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
): suspend CoroutineScope.() -> Unit = combine@{
    val size = flows.size
    // With no sources there is nothing to emit, so the task returns at once.
    if (size == 0) return@combine
    var remainingAbsentValues = size
    val latestValues = arrayOfNulls<Any?>(size)
    latestValues.fill(UNINITIALIZED, 0, size)
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    val nonClosed = AtomicInteger(size)

    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect { value -> resultChannel.send(IndexedValue(i, value)) }
            } finally {
                // Only the last finishing collector closes the channel, so receives keep working
                // until every source ends.
                if (nonClosed.decrementAndGet() == 0) resultChannel.close()
            }
        }
    }

    // Epoch per source: a second value from the same source ends the current batch
    val lastReceivedEpoch = ByteArray(size)
    var currentEpoch: Byte = 0
    while (true) {
        ++currentEpoch
        var element = resultChannel.receiveCatching().getOrNull() ?: break
        while (true) {
            val index = element.index
            val previous = latestValues[index]
            latestValues[index] = element.value
            if (previous === UNINITIALIZED) --remainingAbsentValues
            if (lastReceivedEpoch[index] == currentEpoch) break
            lastReceivedEpoch[index] = currentEpoch
            element = resultChannel.tryReceive().getOrNull() ?: break
        }

        if (remainingAbsentValues == 0) {
            val results = arrayFactory()
            if (results == null) {
                // Without a factory, transform sees the shared array itself, which later values
                // overwrite.
                transform(this@combineLatestTask, latestValues as Array<T>)
            } else {
                (latestValues as Array<T?>).copyInto(results)
                transform(this@combineLatestTask, results as Array<T>)
            }
        }
    }
}
