package unnamed

class ParallelRunner

// Runs every collected clean-up task; the first failure is rethrown with later ones attached as suppressed
suspend fun ParallelRunner.runEachSuspending(list: List<*>, w: SafeDataUpdater) {
    val list2 = ArrayList<suspend () -> Any?>()
    // Fills list2 with the tasks to run; none starts until updateData returns.
    w.updateData(MigrationContinuation(list, list2, null))
    var failure: Throwable? = null
    // Every task runs even after one fails.
    for (task in list2) {
        try {
            task()
        } catch (t: Throwable) {
            val element = failure
            if (element == null) {
                failure = t
            } else {
                addSuppressedSafely(element, t)
            }
        }
    }
    val element2 = failure
    if (element2 != null) {
        throw element2
    }
}
