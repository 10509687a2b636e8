package unnamed

/**
 * Waits for the first press and notifies the observer, then keeps reading events while that
 * press is still held and notifies the observer once it has been released.
 */
internal suspend fun ScopedDensity.observeSessions(observer: DragObserver) {
    val source = awaitOnMain()
    observer.onStart()

    while (true) {
        val event = awaitEvent()
        var found = false
        for (c in event.items) {
            // The press continues only while an event carries the first press's key with its flag
            // set.
            if (c.key == source.key && c.flag) {
                found = true
                break
            }
        }
        if (!found) {
            break
        }
    }
    observer.onEnd()
}
