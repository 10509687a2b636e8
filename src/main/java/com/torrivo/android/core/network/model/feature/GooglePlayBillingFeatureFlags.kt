package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Purchase UI and launch default to off and restore to on, so a flags object with no server keys
 * hides purchasing.
 */
@JsonClass(generateAdapter = true)
data class GooglePlayBillingFeatureFlags(
    @Json(name = "purchaseUiVisible")
    val purchaseUiVisible: Boolean = false,
    @Json(name = "purchaseLaunchEnabled")
    val purchaseLaunchEnabled: Boolean = false,
    @Json(name = "restoreEnabled")
    @JvmField val restoreEnabled: Boolean = true,
    @Json(name = "configVersion")
    val configVersion: String = "google-play-billing-config-v1",
) {
    /** Whether the paywall offers plans at all (the purchase UI is visible). */
    @JvmField val enabled: Boolean = purchaseUiVisible

    /** Whether a purchase may be launched from the paywall. */
    @JvmField val checkoutEnabled: Boolean = purchaseLaunchEnabled
}
