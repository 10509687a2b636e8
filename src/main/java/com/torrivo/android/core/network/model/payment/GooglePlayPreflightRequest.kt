/*
 * Request body naming a plan by id along with a caller-supplied request id; contractVersion
 * defaults to 1.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePlayPreflightRequest(
    @Json(name = "contractVersion") val contractVersion: Int = 1,
    @Json(name = "requestId") val requestId: String,
    @Json(name = "planId") val planId: String
)
