/*
 * One purchase to sync: three required strings, plus expectedPlanId and productId, which default
 * to null when they are omitted.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePurchaseSyncItemRequest(
    @Json(name = "clientItemId") val clientItemId: String,
    @Json(name = "purchaseToken") val purchaseToken: String,
    @Json(name = "packageName") val packageName: String,
    @Json(name = "expectedPlanId") val expectedPlanId: String? = null,
    @Json(name = "productId") val productId: String? = null,
)
