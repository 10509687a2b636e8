/*
 * Envelope for a PAC lookup: a success flag, an optional PacFileData payload, and a ProxyApiError
 * that defaults to null.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PacFileResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "data") val data: PacFileData?,
    @Json(name = "error") val error: ProxyApiError? = null
)
