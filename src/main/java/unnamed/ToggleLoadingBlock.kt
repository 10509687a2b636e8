/*
 * Holds the controller's loading flag true for exactly as long as the block runs.
 */
package unnamed

internal class ToggleLoadingBlock(
    private val controller: LoadingController,
    private val block: suspend LoadingScope.() -> Unit
) {
    suspend fun invoke(scope: LoadingScope) {
        controller.loading.value = true
        try {
            block(scope)
        } finally {
            controller.loading.value = false
        }
    }
}
