/*
 * Calls run on the owner's worker from a suspend function.
 */
package unnamed

private suspend fun ForegroundOwner.foregroundWorkerMain() {
    worker.run()
}
