/*
 * Helpers used by billing screens and purchase recovery: a Compose row with a perk icon beside its
 * text, a wrapper over mutableStateOf, a UTC timestamp formatter, and the step that turns a stored
 * purchase queue row back into a purchase with its opened token. The recovery step uses a key
 * holder both to open the sealed token and to fingerprint the result. It throws
 * IllegalStateException rather than return a partial purchase.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object BillingUtils {
    /** A perk of a premium plan (the gift welcome's list): its icon beside its text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderPerkRow(type: PerkType, text: String, composer: Composer, changed: Int) {
        composer.compose {
            // Icon and text are centred on one line with 10dp between them.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // A null content description leaves the icon out of accessibility output, so the
                // text carries the meaning.
                Icon(type.icon(), null, Modifier.size(20.dp), tint = colorOf(ColorPalette.primary))
                Text(text, color = colorOf(ColorPalette.textPrimary), fontSize = 15.sp)
            }
        }
    }

    /**
     * A snapshot state holding value, compared by policy (Compose's mutableStateOf).
     */
    @JvmStatic
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /**
     * The instant as ISO 8601 in UTC with milliseconds, e.g. 2026-12-16T19:05:00.000Z.
     */
    @JvmStatic
    fun formatIsoDate(epochMillis: Long): String {
        // A new formatter is built per call because SimpleDateFormat keeps mutable state and is
        // not safe to share across threads.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // Without UTC the literal Z would label local time; epochMillis 0 gives
        // 1970-01-01T00:00:00.000Z.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(epochMillis))
    }

    /**
     * Opens the sealed token of a queue row. A row without sealed material (a terminal row) has no
     * token to recover and is refused.
     */
    @JvmStatic
    fun decryptRecoveryRow(row: PurchaseRecord, keys: CartRepositoryHolder): DecryptedPurchase {
        val ciphertext = row.tokenCiphertext
        val nonce = row.tokenNonce
        val keyVersion = row.cryptoKeyVersion
        // All three sealed fields must be present together; any null throws IllegalStateException
        // before the key holder is used.
        check(ciphertext != null && nonce != null && keyVersion != null) {
            "A Google purchase queue row has no sealed token to recover"
        }
        // The row's scope, product, plan, fingerprint and client item id go to openToken alongside
        // the ciphertext.
        val token = keys.openToken(
            BillingCiphertext(keyVersion, ciphertext, nonce),
            RecoveryDraft(
                userFingerprint = row.userScope,
                productId = row.productId,
                basePlanId = row.basePlanId,
                tokenFingerprint = row.purchaseFingerprint,
                recoveryKeyId = row.clientItemId,
            ),
        )
        // The opened token must still fingerprint to the row's own fingerprint.
        check(keys.fingerprintToken(token) == row.purchaseFingerprint) {
            "A Google purchase queue row opened to a different token"
        }
        // Every field is copied from the row unchanged; only purchaseToken comes from the opened
        // ciphertext.
        return DecryptedPurchase(
            queueId = row.queueId,
            userScope = row.userScope,
            sessionId = row.sessionId,
            productId = row.productId,
            basePlanId = row.basePlanId,
            purchaseFingerprint = row.purchaseFingerprint,
            requestId = row.requestId,
            clientItemId = row.clientItemId,
            expectedPlanId = row.expectedPlanId,
            expectedTier = row.expectedTier,
            packageName = row.packageName,
            purchaseToken = token,
            purchaseTime = row.purchaseTime,
            detectedAt = row.detectedAt,
            retryCount = row.retryCount,
            lastErrorCode = row.lastErrorCode,
            supportReference = row.supportReference,
            queueState = row.queueState,
            updatedAt = row.updatedAt,
        )
    }
}
