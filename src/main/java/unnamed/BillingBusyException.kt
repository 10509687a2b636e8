package unnamed

/**
 * Thrown to a second purchase launch while another one is still running.
 */
class BillingBusyException : IllegalStateException("A Google Play purchase is already in progress")
