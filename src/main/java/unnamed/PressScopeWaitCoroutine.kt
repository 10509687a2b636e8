/*
 * Calls reset on the press scope and returns once it completes.
 */
package unnamed

class PressScopeWaitCoroutine(private val pressScope: DensityDelegate) {
    suspend operator fun invoke() {
        pressScope.reset()
    }
}
