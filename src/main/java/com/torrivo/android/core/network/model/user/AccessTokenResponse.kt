/*
 * Holds a token call outcome: a required success flag, nullable data, and an error that defaults
 * to null.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "data") val data: AccessTokenData?,
    @Json(name = "error") val error: APIError? = null,
)
