package unnamed

/**
 * A Google Play BillingResult that was not OK, kept with its response code so a caller can decide
 * whether the call is worth retrying.
 */
class BillingResponseException(val responseCode: Int, val debugMessage: String?) :
    IllegalStateException("Google Play billing response $responseCode: ${debugMessage.orEmpty()}")
