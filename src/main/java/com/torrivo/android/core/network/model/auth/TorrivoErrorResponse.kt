/*
 * Holds a required success flag and an optional error object defaulting to null.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TorrivoErrorResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "error")
    val error: TorrivoApiError? = null
)
