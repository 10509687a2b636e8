/*
 * Stores receipt JSON under a fingerprint-specific preference key.
 */
package unnamed

suspend fun PreferenceEditor.setPremiumGiftReceipt(
    fingerprint: String,
    json: String
) {
    put(
        PreferenceKey("premiumGift.receipt." + fingerprint),
        json
    )
}
