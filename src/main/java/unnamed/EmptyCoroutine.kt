package unnamed

class EmptyCoroutine {
    /**
     * Returns at once, for places where a suspend block is required.
     */
    suspend operator fun invoke() {
        // Does nothing.
    }
}
