/*
 * Resets the authentication view model's state flow to its initial state.
 */
package unnamed

suspend fun ClearStateLambda(viewModel: AuthenticationViewModel) {
    val stateFlow = viewModel.stateFlow
    stateFlow.value = InitialAuthState
}
