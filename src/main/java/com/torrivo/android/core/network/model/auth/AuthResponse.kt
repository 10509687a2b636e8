/*
 * Pairs a required success flag with nullable AuthData and an optional TorrivoApiError that
 * defaults to null.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class AuthResponse(
    @p83(name = "success") val success: Boolean,
    @p83(name = "data") val data: AuthData?,
    @p83(name = "error") val error: TorrivoApiError? = null
)
