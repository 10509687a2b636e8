package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey

/**
 * The keys of the Google purchase recovery queue, kept in the Android Keystore: an HMAC key that
 * turns user ids and purchase tokens into stable fingerprints, and an AES-GCM key that seals the
 * tokens stored in the queue. Any failure to reach a key is a KeyUnavailableException.
 */
class CartRepositoryHolder {
    @Volatile
    private var pendingRecovery: Boolean = false

    /**
     * Tells whether sealed purchases are waiting in the queue. While they are, a missing key is an
     * error: a new key could not open them. Without pending purchases a missing key is created.
     */
    fun setPendingRecovery(pending: Boolean) {
        pendingRecovery = pending
    }

    fun fingerprintUser(userId: String): String = fingerprint("user", userId)

    fun fingerprintToken(purchaseToken: String): String = fingerprint("token", purchaseToken)

    fun sealToken(purchaseToken: String, draft: RecoveryDraft): BillingCiphertext {
        return keyed("seal a Google purchase token") {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key(SEAL_ALIAS, seal = true))
            cipher.updateAAD(draft.data)
            val ciphertext = cipher.doFinal(purchaseToken.toByteArray(StandardCharsets.UTF_8))
            BillingCiphertext(KEY_VERSION, ciphertext, cipher.iv)
        }
    }

    /**
     * Opens a token sealed by sealToken for the same draft (AppUtils.decryptAesGcm): a wrong draft or
     * a changed ciphertext fails as a RecoveryException, another key version as an
     * IllegalStateException.
     */
    fun openToken(sealed: BillingCiphertext, draft: RecoveryDraft): String {
        return keyed("open a Google purchase token") {
            AppUtils.decryptAesGcm(key(SEAL_ALIAS, seal = true), sealed, draft)
        }
    }

    private fun fingerprint(kind: String, value: String): String {
        return keyed("fingerprint a Google billing $kind") {
            val mac = Mac.getInstance(MAC_ALGORITHM)
            mac.init(key(FINGERPRINT_ALIAS, seal = false))
            val digest = mac.doFinal("$kind:$value".toByteArray(StandardCharsets.UTF_8))
            digest.joinToString("") { String.format("%02x", it) }
        }
    }

    private fun key(alias: String, seal: Boolean): SecretKey {
        val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        if (pendingRecovery) {
            throw KeyUnavailableException("Google purchase recovery key $alias is missing while sealed purchases are pending")
        }
        val generator = if (seal) {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE).apply {
                init(
                    KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build()
                )
            }
        } else {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, KEYSTORE).apply {
                init(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN).build())
            }
        }
        return generator.generateKey()
    }

    private inline fun <T> keyed(operation: String, block: () -> T): T {
        return try {
            block()
        } catch (error: GeneralSecurityException) {
            throw KeyUnavailableException("Unable to $operation: ${error.message}", error)
        } catch (error: IOException) {
            throw KeyUnavailableException("Unable to $operation: ${error.message}", error)
        } catch (error: ProviderException) {
            throw KeyUnavailableException("Unable to $operation: ${error.message}", error)
        }
    }

    private companion object {
        const val KEYSTORE = "AndroidKeyStore"
        const val FINGERPRINT_ALIAS = "google_billing_recovery_fingerprint_v1"
        const val SEAL_ALIAS = "google_billing_recovery_seal_v1"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val MAC_ALGORITHM = "HmacSHA256"
        const val KEY_VERSION = 1
    }
}
