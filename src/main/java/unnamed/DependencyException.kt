package unnamed

/**
 * Cleanup of persisted billing state failed; errors holds every failure, the first as the cause
 * and the rest as suppressed.
 */
class DependencyException(val errors: List<Throwable>) :
    IllegalStateException("Google Play billing state cleanup failed", errors.firstOrNull()) {
    init {
        errors.drop(1).forEach { addSuppressed(it) }
    }
}
