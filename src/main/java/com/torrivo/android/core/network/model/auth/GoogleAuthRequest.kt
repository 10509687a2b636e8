/*
 * Carries a Google ID token and email, serialized as a JSON object under those two keys.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleAuthRequest(
    @Json(name = "googleIdToken")
    val googleIdToken: String,
    @Json(name = "googleEmail")
    val googleEmail: String
)
