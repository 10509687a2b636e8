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
    val restoreEnabled: Boolean = true,
    @Json(name = "configVersion")
    val configVersion: String = "google-play-billing-config-v1",
)
