/*
 * Calls cancel on the held press scope when invoked.
 */
package unnamed

internal class PressScopeCanceller(
    private val pressScope: DensityDelegate
) {
    suspend operator fun invoke() {
        pressScope.cancel()
    }
}
