package unnamed

/** The account status check's outcome as UserStatusMonitor names it: the session check's [SessionState]. */
typealias UserStatus = SessionState
