/*
 * Holds an API call outcome: a required success flag and an optional error that is null when
 * absent.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: APIError? = null,
)
