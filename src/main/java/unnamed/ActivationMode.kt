package unnamed

/** What a session clear removes from the app settings. */
enum class ActivationMode {
    /** Only the stored authentication. */
    AUTHENTICATION_ONLY,

    /** Every setting. */
    ALL,

    /** Every setting except the keys kept across an app reset. */
    APP_RESET,
}
