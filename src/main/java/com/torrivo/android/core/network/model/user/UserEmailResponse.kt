package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

/**
 * The response wrapper model for user email info.
 */
@t83(generateAdapter = true)
public data class UserEmailResponse(
    @p83(name = "success") val success: Boolean,
    @p83(name = "data") val data: UserEmailData?,
    @p83(name = "error") val error: APIError? = null
)
