package com.torrivo.android.core.network.model.user

import unnamed.p83
import unnamed.t83

/**
 * Represents the data returned when obtaining a temporary authentication token.
 */
@t83(generateAdapter = true)
public data class TempAuthTokenData(
    @p83(name = "authToken") val authToken: String,
    @p83(name = "expiresIn") val expiresIn: Int
)
