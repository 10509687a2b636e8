package unnamed

/**
 * Cancels the press scope.
 */
class PressScopeCoroutine(
    private val pressScope: DensityDelegate
) {
    suspend fun run() {
        // The scope is cancelled with no further work.
        pressScope.cancel()
    }
}
