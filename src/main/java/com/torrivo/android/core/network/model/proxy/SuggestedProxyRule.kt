package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a single suggested proxy rule.
 */
@JsonClass(generateAdapter = true)
data class SuggestedProxyRule(
    @param:Json(name = "group_name") val groupName: String,
    @param:Json(name = "rule_name") val ruleName: String,
    @param:Json(name = "rule_type") val ruleType: String,
    @param:Json(name = "rule_icon_path") val ruleIconPath: String?,
    @param:Json(name = "organization") val organization: String?
)
