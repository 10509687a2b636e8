/*
 * Holds one proxy rule as exchanged in JSON, with each property bound to its snake_case key
 * through Moshi's Json annotation.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

/**
 * Moshi uses the generated ProxyRuleJsonAdapter for this class, and that adapter reapplies these
 * same defaults when a key is absent.
 */
@t83(generateAdapter = true)
data class ProxyRule(
    @p83(name = "rule_id") val id: String = "",
    @p83(name = "domain") val domain: String,
    @p83(name = "rule_name") val ruleName: String,
    @p83(name = "country_code") val countryCode: String,
    @p83(name = "proxy_server_id") val proxyServerId: Int? = null,
    @p83(name = "defined_by") val definedBy: String = "user",
    @p83(name = "proxy_host") val proxyHost: String? = null,
    @p83(name = "proxy_port") val proxyPort: Int? = null,
    @p83(name = "proxy_protocol") val proxyProtocol: String? = null,
    @p83(name = "rule_type") val ruleType: String = "individual",
    @p83(name = "group_name") val groupName: String? = null,
    @p83(name = "organization") val organization: String? = null,
    @p83(name = "priority") val priority: Int = 100,
    @p83(name = "created_at") val createdAt: String? = null,
    @p83(name = "updated_at") val updatedAt: String? = null,
    @p83(name = "rule_icon_path") val ruleIconPath: String? = null,
    @p83(name = "rule_number") val ruleNumber: Int? = null,
    @p83(name = "is_active") val isActiveInt: Int? = 1
) {
    /**
     * Only the integer 1 counts as active; 0, any other number and a null all give false, while
     * the default of 1 gives true.
     */
    val isActive: Boolean get() = isActiveInt == 1
}
