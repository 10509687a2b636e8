package unnamed

import kotlinx.coroutines.delay

/**
 * Emits 20 values with 100 ms gaps, which gives 19 pauses or about 1.9 s in total.
 */
suspend fun ValueEmitterScope.repeatedInvokeLoop(source: PollingSource) {
    val c = 20
    var i = 0
    while (i < c) {
        val value = source.invokable()
        this.emit(value)
        // No pause after the last value
        if (i < 19) {
            // delay suspends instead of blocking the thread, so cancellation is seen
            // during the wait.
            delay(100L)
        }
        i++
    }
}
