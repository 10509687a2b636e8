package unnamed

/** Collects the session state flow with [CutoutVisibilityUpdater]. */
class ScopedLaunchContinuation(private val sessionViewModel: SessionViewModel) {
    suspend fun run() {
        // One updater instance handles every emission of this flow.
        sessionViewModel.sessionStateHolder.flow.collectWith(CutoutVisibilityUpdater(sessionViewModel))
    }
}
