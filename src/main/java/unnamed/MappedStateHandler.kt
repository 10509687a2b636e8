/*
 * Moves the owner's driver toward mappedState. Ordinal 0 runs the driver forward and ordinal 1
 * runs it backward.
 */
package unnamed

class MappedStateHandler(
    private val owner: MappedStateController,
    private val mappedState: MappedState
) : SuspendLambda(2) {
    suspend operator fun invoke() {
        val controller = owner
        val current = controller.currentState
        // A new state resets the driver's armed and completed flags before it is recorded. Passing
        // the same state again keeps the flags as they are.
        if (current != mappedState) {
            val driver = controller.driver
            driver.armed = false
            driver.completed = false
            controller.currentState = mappedState
        }
        when (mappedState.ordinal) {
            0 -> {
                val driver = owner.driver
                driver.forward()
            }
            1 -> {
                val driver = owner.driver
                driver.backward()
            }
            else -> {
                // Any other ordinal throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
