package unnamed

/**
 * A sealed token of the Google purchase recovery queue that did not open: its ciphertext, nonce or
 * the identity it was sealed for no longer match (AppUtils.decryptAesGcm).
 */
class RecoveryException(message: String, cause: Throwable) : RuntimeException(message, cause)
