/*
 * Error body from the proxy API: a required message and an optional code.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProxyApiError(
    @Json(name = "message") val message: String,
    @Json(name = "code") val code: String? = null
)
