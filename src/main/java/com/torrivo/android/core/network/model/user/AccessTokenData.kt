package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing fails when torrivoUserAccessToken is missing or JSON null.
 */
@JsonClass(generateAdapter = true)
data class AccessTokenData(
    @Json(name = "torrivoUserAccessToken") val torrivoUserAccessToken: String,
)
