/*
 * Converts ProxyRule to and from JSON with Moshi, using four delegate adapters that are fetched
 * once at construction and shared by every field of the matching type. fromJson reads keys in any
 * order into nullable locals and skips unknown keys. Only after the object closes does it apply
 * the required-field checks and the same defaults the data class declares. domain, rule_name and
 * country_code must be present, while every other key falls back to a default or null when absent.
 * toJson writes all eighteen keys in declaration order.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class ProxyRuleJsonAdapter(
    moshi: z64,
) : s83<ProxyRule>() {
    /**
     * selectName returns a key's position in this list, so the numbers in fromJson's when branches
     * depend on this exact order; adding or moving a key means renumbering them.
     */
    private val options: a93 = a93.of(
        "rule_id",
        "domain",
        "rule_name",
        "country_code",
        "proxy_server_id",
        "defined_by",
        "proxy_host",
        "proxy_port",
        "proxy_protocol",
        "rule_type",
        "group_name",
        "organization",
        "priority",
        "created_at",
        "updated_at",
        "rule_icon_path",
        "rule_number",
        "is_active"
    )

    /**
     * One adapter serves every non-null String field; the name passed is that of the first
     * property using it.
     */
    private val stringAdapter: s83<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looks up the boxed Integer class so that a JSON null reads back as Kotlin null for the
     * optional number fields.
     */
    private val nullableIntAdapter: s83<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "proxyServerId")

    private val nullableStringAdapter: s83<String?> = moshi.adapter(String::class.java, emptySet(), "proxyHost")

    /**
     * This primitive int adapter is used only for priority.
     */
    private val intAdapter: s83<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

    override fun fromJson(reader: c93): ProxyRule {
        var id: String? = null
        var domain: String? = null
        var ruleName: String? = null
        var countryCode: String? = null
        var proxyServerId: Int? = null
        var definedBy: String? = null
        var proxyHost: String? = null
        var proxyPort: Int? = null
        var proxyProtocol: String? = null
        var ruleType: String? = null
        var groupName: String? = null
        var organization: String? = null
        var priority: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var ruleIconPath: String? = null
        var ruleNumber: Int? = null
        var isActiveInt: Int? = null
        // An explicit null for is_active is kept; only an absent field falls back to the default.
        var isActiveIntSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails at once, even for fields that have
                // a default when absent: {"rule_id": null} throws, while leaving rule_id out
                // yields an empty id.
                0 -> id = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("id", "rule_id", reader)
                1 -> domain = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("domain", "domain", reader)
                2 -> ruleName = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("ruleName", "rule_name", reader)
                3 -> countryCode = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("countryCode", "country_code", reader)
                // Optional fields simply take whatever the reader returns, null included, and a
                // later duplicate key overwrites an earlier one.
                4 -> proxyServerId = nullableIntAdapter.fromJson(reader)
                5 -> definedBy = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("definedBy", "defined_by", reader)
                6 -> proxyHost = nullableStringAdapter.fromJson(reader)
                7 -> proxyPort = nullableIntAdapter.fromJson(reader)
                8 -> proxyProtocol = nullableStringAdapter.fromJson(reader)
                9 -> ruleType = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("ruleType", "rule_type", reader)
                10 -> groupName = nullableStringAdapter.fromJson(reader)
                11 -> organization = nullableStringAdapter.fromJson(reader)
                12 -> priority = intAdapter.fromJson(reader) ?: throw td7.unexpectedNull("priority", "priority", reader)
                13 -> createdAt = nullableStringAdapter.fromJson(reader)
                14 -> updatedAt = nullableStringAdapter.fromJson(reader)
                15 -> ruleIconPath = nullableStringAdapter.fromJson(reader)
                16 -> ruleNumber = nullableIntAdapter.fromJson(reader)
                // Setting the flag records that the key appeared, so {"is_active": null} gives
                // isActiveInt null and isActive false, whereas a missing key gives 1.
                17 -> {
                    isActiveInt = nullableIntAdapter.fromJson(reader)
                    isActiveIntSet = true
                }
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed, or the next
                    // hasNext and selectName would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Defaults are applied here rather than in the locals because each local stays null until
        // its key is seen. For example, {"domain":"a","rule_name":"b","country_code":"US"} becomes
        // id "", definedBy "user", ruleType "individual", priority 100 and isActiveInt 1.
        return ProxyRule(
            id = id ?: "",
            domain = domain ?: throw td7.missingProperty("domain", "domain", reader),
            ruleName = ruleName ?: throw td7.missingProperty("ruleName", "rule_name", reader),
            countryCode = countryCode ?: throw td7.missingProperty("countryCode", "country_code", reader),
            proxyServerId = proxyServerId,
            definedBy = definedBy ?: "user",
            proxyHost = proxyHost,
            proxyPort = proxyPort,
            proxyProtocol = proxyProtocol,
            ruleType = ruleType ?: "individual",
            groupName = groupName,
            organization = organization,
            priority = priority ?: 100,
            createdAt = createdAt,
            updatedAt = updatedAt,
            ruleIconPath = ruleIconPath,
            ruleNumber = ruleNumber,
            isActiveInt = if (isActiveIntSet) isActiveInt else 1
        )
    }

    /**
     * Null input is rejected outright; callers that want null output need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: k93, value: ProxyRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rule_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("domain")
        stringAdapter.toJson(writer, value.domain)
        writer.name("rule_name")
        stringAdapter.toJson(writer, value.ruleName)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("proxy_server_id")
        nullableIntAdapter.toJson(writer, value.proxyServerId)
        writer.name("defined_by")
        stringAdapter.toJson(writer, value.definedBy)
        writer.name("proxy_host")
        nullableStringAdapter.toJson(writer, value.proxyHost)
        writer.name("proxy_port")
        nullableIntAdapter.toJson(writer, value.proxyPort)
        writer.name("proxy_protocol")
        nullableStringAdapter.toJson(writer, value.proxyProtocol)
        writer.name("rule_type")
        stringAdapter.toJson(writer, value.ruleType)
        writer.name("group_name")
        nullableStringAdapter.toJson(writer, value.groupName)
        writer.name("organization")
        nullableStringAdapter.toJson(writer, value.organization)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("rule_icon_path")
        nullableStringAdapter.toJson(writer, value.ruleIconPath)
        writer.name("rule_number")
        nullableIntAdapter.toJson(writer, value.ruleNumber)
        writer.name("is_active")
        // isActiveInt is written rather than the derived isActive, so reading the output back
        // restores the same number.
        nullableIntAdapter.toJson(writer, value.isActiveInt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProxyRule)"
}
