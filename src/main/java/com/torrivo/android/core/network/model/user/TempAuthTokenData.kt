package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

/**
 * Represents the data returned when obtaining a temporary authentication token.
 */
@t83(generateAdapter = true)
public data class TempAuthTokenData(
    @p83(name = "authToken") val authToken: String,
    @p83(name = "expiresIn") val expiresIn: Int
)
