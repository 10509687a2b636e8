/*
 * Wraps ProxyRuleApi calls for reading and changing proxy rules. Each method checks
 * response.success and throws a plain Exception carrying the server's error message, or a fixed
 * text when there is none. Reads return the response's data, and writes send a string-keyed
 * parameter map. The update and delete methods share one endpoint each, so the keys in the map
 * decide what the call does.
 */
package unnamed

import com.torrivo.android.core.network.model.proxy.ProxyRule as ProxyRuleEntity
import com.torrivo.android.core.network.model.proxy.SuggestedProxyRule as SuggestedProxyRuleEntity

class ProxyRuleRepository(val api: ProxyRuleApi) {

    suspend fun getProxyRules(): List<ProxyRuleEntity> {
        val response = api.getProxyRules()
        
        if (response.success) {
            // A successful response with no data gives an empty list, not an error.
            return response.data?.proxyRules ?: emptyList()
        } else {
            throw Exception(response.error?.message ?: "Failed to get proxy rules")
        }
    }

    suspend fun getSuggestedProxyRules(limit: Int, filter: String): List<SuggestedProxyRuleEntity> {
        val response = api.getSuggestedProxyRules(limit, filter)
        
        if (response.success) {
            return response.data?.suggestedRules ?: emptyList()
        } else {
            throw Exception(response.error?.message ?: "Failed to get suggested proxy rules")
        }
    }

    suspend fun createPacFile(): String? {
        val response = api.createPacFile()
        
        if (response.success) {
            // Missing data throws even on success, but a present data object may still carry a
            // null pacUrl, which is returned as is.
            val data = response.data ?: throw Exception("No PAC URL returned")
            return data.pacUrl
        } else {
            throw Exception(response.error?.message ?: "Failed to create PAC file")
        }
    }

    suspend fun addProxyRule(
        domain: String,
        ruleName: String,
        countryCode: String,
        ruleType: String,
        priority: Int,
        definedBy: String,
        groupName: String?
    ) {
        // The cast makes the map's value type Any, so the Int priority and the optional groupName
        // can share it.
        val params = mutableMapOf(
            "domain" to domain as Any,
            "ruleName" to ruleName,
            "countryCode" to countryCode.lowercase(),
            "ruleType" to ruleType,
            "priority" to priority,
            "definedBy" to definedBy
        )
        
        // When groupName is null the key is left out entirely instead of being sent as null.
        if (groupName != null) {
            params["groupName"] = groupName
        }
        
        val response = api.addProxyRules(params)
        
        if (!response.success) {
            throw Exception(response.error?.message ?: "Failed to add proxy rule")
        }
    }

    suspend fun addSuggestedProxyRule(groupName: String, ruleName: String) {
        val params = mapOf(
            "groupName" to groupName as Any,
            "ruleName" to ruleName
        )
        
        val response = api.suggestProxyRules(params)
        
        if (!response.success) {
            throw Exception(response.error?.message ?: "Failed to add suggested proxy rule")
        }
    }

    suspend fun updateProxyRuleStatus(ruleId: String, isActive: Boolean) {
        val params = mapOf(
            "ruleId" to ruleId as Any,
            "is_active" to isActive
        )
        
        val response = api.updateProxyRules(params)
        
        if (!response.success) {
            throw Exception(response.error?.message ?: "Failed to update proxy rule status")
        }
    }

    suspend fun updateProxyRuleCountry(ruleId: String, countryCode: String) {
        val params = mapOf(
            "ruleId" to ruleId as Any,
            "countryCode" to countryCode.lowercase()
        )
        
        // This uses the same endpoint as the status and full updates, and only the keys present
        // differ.
        val response = api.updateProxyRules(params)
        
        if (!response.success) {
            throw Exception(response.error?.message ?: "Failed to update proxy rule country")
        }
    }

    suspend fun updateProxyRule(ruleId: String, domain: String, ruleName: String, countryCode: String) {
        val params = mapOf(
            "ruleId" to ruleId as Any,
            "domain" to domain.trim(),
            "ruleName" to ruleName.trim(),
            "countryCode" to countryCode.lowercase()
        )
        
        val response = api.updateProxyRules(params)
        
        if (!response.success) {
            throw Exception(response.error?.message ?: "Failed to update proxy rule")
        }
    }

    suspend fun deleteProxyRule(ruleId: String) {
        val params = mapOf("ruleId" to ruleId as Any)
        
        val response = api.deleteProxyRules(params)
        
        if (!response.success) {
            throw Exception(response.error?.message ?: "Failed to delete proxy rule")
        }
    }

    suspend fun deleteProxyRulesByGroup(groupName: String) {
        // This uses the same delete endpoint as deleteProxyRule but keys by groupName, removing a
        // whole group.
        val params = mapOf("groupName" to groupName as Any)
        
        val response = api.deleteProxyRules(params)
        
        if (!response.success) {
            throw Exception(response.error?.message ?: "Failed to delete proxy rules in bulk")
        }
    }

    /**
     * Fixes ruleType to "group", priority to 100 and definedBy to "user", so callers supply only
     * the rule's identity and group.
     */
    suspend fun addGroupProxyRule(domain: String, ruleName: String, countryCode: String, groupName: String) {
        addProxyRule(
            domain = domain,
            ruleName = ruleName,
            countryCode = countryCode,
            ruleType = "group",
            priority = 100,
            definedBy = "user",
            groupName = groupName
        )
    }
}
