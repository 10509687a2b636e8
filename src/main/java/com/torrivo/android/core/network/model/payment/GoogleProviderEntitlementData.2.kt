package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape of one entitlement. Only basePlanId and expiresAt may be absent or null, and
 * expiresAt stays an unparsed string.
 */
@JsonClass(generateAdapter = true)
data class GoogleProviderEntitlementData(
    @Json(name = "provider") val provider: String,
    @Json(name = "planId") val planId: String,
    @Json(name = "tier") val tier: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "basePlanId") val basePlanId: String? = null,
    @Json(name = "subscriptionState") val subscriptionState: String,
    @Json(name = "entitled") val entitled: Boolean,
    @Json(name = "expiresAt") val expiresAt: String? = null,
)
