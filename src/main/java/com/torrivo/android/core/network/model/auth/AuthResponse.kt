package com.torrivo.android.core.network.model.auth

import unnamed.p83
import unnamed.t83

/**
 * success is required; data and error may be absent or null.
 */
@t83(generateAdapter = true)
data class AuthResponse(
    @p83(name = "success") val success: Boolean,
    @p83(name = "data") val data: AuthData?,
    @p83(name = "error") val error: TorrivoApiError? = null
)
