package unnamed

/** The error of a backend reply envelope ([ApiResponse]): its message. */
data class ApiError(val message: String)
