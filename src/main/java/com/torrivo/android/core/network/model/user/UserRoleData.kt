package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only torrivoUserRole is required; premiumGift and serverTime become null when their keys are
 * absent.
 */
@JsonClass(generateAdapter = true)
data class UserRoleData(
    @Json(name = "torrivoUserRole") val torrivoUserRole: String,
    @Json(name = "premiumGift") val premiumGift: PremiumGiftData? = null,
    @Json(name = "serverTime") val serverTime: String? = null
)
