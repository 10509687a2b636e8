package unnamed

/**
 * A purchase token sealed with AES-GCM: the ciphertext (with its tag), the nonce, and the version
 * of the key that sealed it.
 */
class SealedToken(
    val ciphertext: ByteArray,
    val nonce: ByteArray,
    val keyVersion: Int,
)
