package unnamed

import android.util.Base64

/**
 * The account id handed to Google Play as the purchase's obfuscated account id: the signed-in user
 * name, URL-safe Base64 without padding, so a purchase read back names its user again.
 */
object AccountIds {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    fun fromUserId(userId: String): String = Base64.encodeToString(userId.trim().toByteArray(Charsets.UTF_8), FLAGS)

    fun toUserId(obfuscatedAccountId: String): String =
        String(Base64.decode(obfuscatedAccountId, FLAGS), Charsets.UTF_8)
}
