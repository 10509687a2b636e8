package unnamed

/**
 * A backend reply envelope: whether the call succeeded, its data (decoded with the adapter for the
 * caller's type), and the error when it failed. data and error may be absent.
 */
data class ApiResponse(
    val success: Boolean,
    val data: Any? = null,
    val error: ApiError? = null,
)
