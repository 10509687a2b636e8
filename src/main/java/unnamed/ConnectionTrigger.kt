package unnamed

/** What started a billing recovery or sync run; failures are recorded under it. */
enum class ConnectionTrigger {
    /** The application process started. */
    PROCESS_START,

    /** The app came to the foreground. */
    FOREGROUND,

    /** The default network came back. */
    RECONNECT,
    /** The user asked to restore purchases. */
    CUSTOMER_RESTORE,
    /** The ownership check right before a purchase launch. */
    FINAL_OWNERSHIP_CHECK,
}
