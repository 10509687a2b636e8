/*
 * Passes the velocity to the owner's fling behavior, with true as the second argument.
 */
package unnamed

private suspend fun VelocityOwner.applyVelocity(velocity: Long) {
    flingBehavior.fling(velocity, true)
}
