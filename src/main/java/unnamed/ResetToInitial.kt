/*
 * Restarts the handle animation using the state's own current isError flag.
 */
package unnamed

public class ResetToInitial(private val state: TextFieldHandleState ) : suspend () -> Unit {
    public operator override suspend fun invoke() {
        state.launchHandleAnimation(isError = state.isError)
    }
}
