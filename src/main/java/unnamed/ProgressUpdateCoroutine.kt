/*
 * Reads the owner's progress and calls stop on it.
 */
package unnamed

class ProgressUpdateCoroutine(
    private val owner: ProgressOwner,
) {
    suspend fun invokeSuspend() {
        val progress = owner.progress
        progress.stop()
    }
}
