/*
 * Returns true only for DISCONNECTED or INVALID; every other state is false.
 */
package unnamed

object ConnectionIdleCheck {
    operator fun invoke(state: ConnectionState): Boolean {
        return state == ConnectionState.DISCONNECTED || state == ConnectionState.INVALID
    }
}
