/*
 * Response-body shape for a payment error: a required code string plus an optional message.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePaymentErrorBody(
    @Json(name = "code") val code: String,
    @Json(name = "message") val message: String? = null
)
