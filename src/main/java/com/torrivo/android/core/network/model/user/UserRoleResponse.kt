/*
 * Holds the success flag, nullable UserRoleData and nullable APIError; only error has a
 * constructor default.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRoleResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "data") val data: UserRoleData?,
    @Json(name = "error") val error: APIError? = null
)
