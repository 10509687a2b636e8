/*
 * Sets the authentication view model's state to StateUpdateValue when invoked.
 */
package unnamed

class StateUpdateCoroutine2(
    private val owner: AuthenticationViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.state.value = StateUpdateValue
    }
}
