/*
 * Holds the list of suggested proxy rules read from the suggestedRules key.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedProxyRulesData(
    @param:Json(name = "suggestedRules") val suggestedRules: List<SuggestedProxyRule>
)
