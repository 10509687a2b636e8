/*
 * Models a proxy-rules reply: a required success flag, an optional rules payload and an error that
 * defaults to null.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProxyRuleResponse(
    @param:Json(name = "success") val success: Boolean,
    @param:Json(name = "data") val data: ProxyRulesWrapper?,
    @param:Json(name = "error") val error: ProxyApiError? = null
)
