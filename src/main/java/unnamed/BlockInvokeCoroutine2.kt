/*
 * Calls the suspend block with the owner's nestedScrollConnection first, then the given value.
 */
package unnamed

class BlockInvokeCoroutine2(
    private val block: suspend (Any?, Any?) -> Any?,
    private val owner: SwipeableController,
) {
    suspend fun invokeSuspend(value: Any?) {
        block(owner.nestedScrollConnection, value)
    }
}
