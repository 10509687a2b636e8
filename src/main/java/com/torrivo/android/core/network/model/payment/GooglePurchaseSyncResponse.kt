/*
 * Models the envelope of a purchase-sync reply: a required success flag plus optional data and
 * error, both null when absent.
 */
package com.torrivo.android.core.network.model.payment

import com.torrivo.android.core.network.model.user.APIError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePurchaseSyncResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "data")
    val data: GooglePurchaseSyncResponseData? = null,
    @Json(name = "error")
    val error: APIError? = null
)
