/*
 * Holds a required success flag and an optional ProxyApiError, both read from JSON by
 * ProxyRuleGenericResponseJsonAdapter.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class ProxyRuleGenericResponse(
    @p83(name = "success") val success: Boolean,
    @p83(name = "error") val error: ProxyApiError? = null
)
