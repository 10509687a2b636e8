/*
 * Envelope for a payment error reply: a success flag that defaults to false and an optional error
 * body.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePaymentErrorResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "error") val error: GooglePaymentErrorBody? = null
)
