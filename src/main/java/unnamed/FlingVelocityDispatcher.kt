/*
 * Passes a fixed velocity to the owner's user scroll fling and ignores the scope it is given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FlingVelocityDispatcher(
    private val owner: ActivationGate,
    private val velocity: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.userScroll.fling(velocity, false)
    }
}
