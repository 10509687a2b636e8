/*
 * Holds the one required message string of an API error object.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIError(
    @Json(name = "message") val message: String,
)
