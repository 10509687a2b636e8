package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

/**
 * Only basePlanId and expiresAt may be omitted, and both default to null. Every other key is
 * required. expiresAt stays an unparsed string.
 */
@t83(generateAdapter = true)
data class GoogleProviderEntitlementData(
    @p83(name = "provider") val provider: String,
    @p83(name = "planId") val planId: String,
    @p83(name = "tier") val tier: String,
    @p83(name = "productId") val productId: String,
    @p83(name = "basePlanId") val basePlanId: String? = null,
    @p83(name = "subscriptionState") val subscriptionState: String,
    @p83(name = "entitled") val entitled: Boolean,
    @p83(name = "expiresAt") val expiresAt: String? = null
)
