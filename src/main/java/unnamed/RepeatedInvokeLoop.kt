package unnamed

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
            // Thread.sleep blocks the thread instead of suspending, so cancellation is not seen
            // during the wait.
            Thread.sleep(100L)
        }
        i++
    }
}
