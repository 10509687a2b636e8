package unnamed

/**
 * The backend refused a Google Play purchase preflight: its error code and the HTTP status.
 */
class PreflightException(val code: String, val httpStatus: Int) :
    IllegalStateException("Google Play preflight refused: $code (HTTP $httpStatus)")
