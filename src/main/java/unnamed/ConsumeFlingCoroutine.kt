/*
 * Flings the owner's node with viewVelocity as the first argument when consumed, otherwise as the
 * second, and zero in the other.
 */
package unnamed

class ConsumeFlingCoroutine(
    private val consumed: Boolean,
    private val owner: NestedScrollOwner,
    private val viewVelocity: Long,
) {
    suspend fun invokeSuspend() {
        val node = owner.node
        if (!consumed) {
            node.fling(0L, viewVelocity)
        } else {
            node.fling(viewVelocity, 0L)
        }
    }
}
