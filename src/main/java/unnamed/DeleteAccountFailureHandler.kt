package unnamed

// Publishes the failure message of an account deletion and resets the flag.
class DeleteAccountFailureHandler(
    private val `this$0`: AuthenticationViewModel,
    private val `$e`: Exception
) : suspend () -> Unit {

    override suspend fun invoke() {
        // An exception with a null message falls back to the fixed text.
        `this$0`.errorFlow.value = `$e`.message ?: "Failed to delete account."
        `this$0`.successFlow.value = false
    }
}
