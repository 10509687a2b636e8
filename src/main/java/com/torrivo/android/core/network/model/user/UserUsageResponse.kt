/*
 * A response envelope with a required success flag, nullable usage data, and an error that
 * defaults to null when absent.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class UserUsageResponse(
    @p83(name = "success") val success: Boolean,
    @p83(name = "data") val data: UserUsageData?,
    @p83(name = "error") val error: APIError? = null,
)
