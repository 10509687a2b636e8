package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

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

    fun sealToken(purchaseToken: String, draft: RecoveryDraft): SealedToken {
        return keyed("seal a Google purchase token") {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key(SEAL_ALIAS, seal = true))
            cipher.updateAAD(associatedData(draft))
            val ciphertext = cipher.doFinal(purchaseToken.toByteArray(StandardCharsets.UTF_8))
            SealedToken(ciphertext, cipher.iv, KEY_VERSION)
        }
    }

    /**
     * Opens a token sealed by sealToken for the same draft. A wrong draft, a changed ciphertext or
     * another key version fails.
     */
    fun openToken(sealed: SealedToken, draft: RecoveryDraft): String {
        if (sealed.keyVersion != KEY_VERSION) {
            throw KeyUnavailableException("Google purchase token was sealed with unknown key version ${sealed.keyVersion}")
        }
        return keyed("open a Google purchase token") {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(SEAL_ALIAS, seal = true), GCMParameterSpec(TAG_BITS, sealed.nonce))
            cipher.updateAAD(associatedData(draft))
            val plain = try {
                cipher.doFinal(sealed.ciphertext)
            } catch (error: AEADBadTagException) {
                // The key is there but the sealed bytes or their identity do not match.
                throw IllegalStateException("A sealed Google purchase token does not match its queue identity", error)
            }
            String(plain, StandardCharsets.UTF_8)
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

    /**
     * Every field is length-prefixed, so two different drafts never give the same bytes.
     */
    private fun associatedData(draft: RecoveryDraft): ByteArray {
        val fields = listOf(
            draft.userFingerprint,
            draft.productId,
            draft.basePlanId.orEmpty(),
            draft.tokenFingerprint,
            draft.recoveryKeyId,
        )
        return fields.joinToString("") { "${it.length}:$it" }.toByteArray(StandardCharsets.UTF_8)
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
        const val TAG_BITS = 128
        const val KEY_VERSION = 1
    }
}
