package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a single suggested proxy rule.
 */
@JsonClass(generateAdapter = true)
data class SuggestedProxyRule(
    @param:Json(name = "group_name") @JvmField val groupName: String,
    @param:Json(name = "rule_name") @JvmField val ruleName: String,
    @param:Json(name = "rule_type") @JvmField val ruleType: String,
    @param:Json(name = "rule_icon_path") @JvmField val ruleIconPath: String?,
    @param:Json(name = "organization") @JvmField val organization: String?
)
