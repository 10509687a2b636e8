package com.torrivo.android.core.network.model.proxy

import unnamed.Json
import unnamed.JsonClass

/**
 * message is required and non-null, while code falls back to its default when absent.
 */
@JsonClass(generateAdapter = true)
data class ProxyApiError(
    @Json(name = "message") val message: String,
    @Json(name = "code") val code: String? = null
)
