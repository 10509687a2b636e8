package unnamed

class TimeWindowPoller(private val firstUp: TimeSample) {
    // Waits for the next down event that comes at least 40 ms after firstUp
    suspend fun ScopedDensity.poll(): TimeSample {
        // For example, if firstUp is at 1000 the deadline is 1040: a down at 1039 is skipped and
        // one at 1040 is returned.
        val deadline = firstUp.uptimeMillis + 40L
        var current: TimeSample
        do {
            current = awaitDown()
        } while (current.uptimeMillis < deadline)
        return current
    }
}
