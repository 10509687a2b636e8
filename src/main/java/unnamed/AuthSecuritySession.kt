package unnamed

/** Names the credential requests that run under the session lock of one sign-in attempt. */
object AuthSecuritySession {
    enum class Scope {
        /** The request limited to accounts that signed in before. */
        CREDENTIAL_PRIMARY,

        /** The request offering every account, after the first found none. */
        CREDENTIAL_FALLBACK,
    }
}
