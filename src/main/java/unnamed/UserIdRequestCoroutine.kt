/*
 * Publishes a SignedInState for the user id into stateFlow, or throws IllegalStateException when
 * the id is null.
 */
package unnamed

import unnamed.SignedInState as ErrorRef

private class UserIdRequestCoroutine(
    private val owner: AuthenticationViewModel,
    private val userId: String?
) {
    fun run() {
        val narrowed = userId ?: error("Required value was null.")
        owner.stateFlow.value = ErrorRef(narrowed)
    }
}
