package unnamed

class ExceptionCapturingCollector(
    val upstream: Collector,
    val errorHolder: ErrorHolder,
) : Collector {
    override suspend fun emit(value: Any?) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            // Remember the failure before passing it on
            errorHolder.element = e
            // Rethrow so the emitter still fails; the holder keeps only the latest error.
            throw e
        }
    }
}
