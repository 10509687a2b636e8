package unnamed

/**
 * Why a Google Play recovery run was started.
 */
enum class RecoveryKind {
    FOREGROUND,
    FINAL_OWNERSHIP_CHECK,
    CUSTOMER_RESTORE,
}
