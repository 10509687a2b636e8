/*
 * Holds a sync reply body: contractVersion and requestId, both required, plus per-item results
 * that default to an empty list.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePurchaseSyncResponseData(
    @Json(name = "contractVersion")
    val contractVersion: Int,
    @Json(name = "requestId")
    val requestId: String,
    @Json(name = "results")
    val results: List<GooglePurchaseSyncResultData> = emptyList()
)
