/*
 * Wraps an unlocks result. success is required, data may be null, and error defaults to null when
 * omitted.
 */
package com.torrivo.android.core.network.model.rewards

import com.torrivo.android.core.network.model.user.APIError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ActiveUnlocksResponse(
  @Json(name = "success") val success: Boolean,
  @Json(name = "data") val `data`: ActiveUnlocksData?,
  @Json(name = "error") val error: APIError? = null,
)
