package unnamed

/**
 * A Google Play billing step that failed with the billing response [code]: [debugMessage] names
 * the step, and the exception's message is [userMessage], the text shown to the user.
 */
class SessionException(
    val code: Int,
    val debugMessage: String,
    val userMessage: String,
) : IllegalStateException(userMessage)
