package unnamed

/**
 * Waits on the controller's session.
 */
private suspend fun ServiceStopContinuation(
    controller: GoogleServiceController
) {
    // Suspends until the first session value is emitted, and throws if the flow completes empty.
    controller.sessionFlow.first()
}
