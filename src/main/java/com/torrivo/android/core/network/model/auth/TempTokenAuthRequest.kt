/*
 * Wraps a single auth token serialized under the JSON key authToken.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempTokenAuthRequest(
    @Json(name = "authToken")
    val authToken: String
)
