package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

/**
 * The response wrapper model used after obtaining a temporary auth token.
 */
@t83(generateAdapter = true)
public data class TempAuthTokenResponse(
    @p83(name = "success") val success: Boolean,
    @p83(name = "data") val data: TempAuthTokenData?,
    @p83(name = "error") val error: APIError? = null
)
