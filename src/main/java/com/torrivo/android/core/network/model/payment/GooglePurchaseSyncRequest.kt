/*
 * Top-level sync request body: a contract version that defaults to 1, a required request id, and
 * the list of purchase items.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePurchaseSyncRequest(
    @Json(name = "contractVersion") val contractVersion: Int = 1,
    @Json(name = "requestId") val requestId: String,
    @Json(name = "purchases") val purchases: List<GooglePurchaseSyncItemRequest>,
)
