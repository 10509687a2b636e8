/*
 * Models an API error with required code and message plus optional details defaulting to null.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TorrivoApiError(
    @Json(name = "code")
    val code: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "details")
    val details: TorrivoApiErrorDetails? = null
)
