/*
 * Wraps the list of proxy rules found under the proxyRules key.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProxyRulesWrapper(
    @param:Json(name = "proxyRules") val proxyRules: List<ProxyRule>
)
