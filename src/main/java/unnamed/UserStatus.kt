package unnamed

/** Account status as the backend reports it. */
enum class UserStatus {
    ACTIVE,
    INACTIVE,

    /** The backend refused the status request for this session. */
    REJECTED,

    /** No answer that maps to a status. */
    UNKNOWN,
}
