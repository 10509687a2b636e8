/*
 * Converts SuggestedProxyRule to and from a JSON object with snake_case keys. fromJson fills five
 * local holders as keys arrive, then checks the three required strings. toJson writes all five
 * keys in a fixed order. Two string adapters are shared across the fields: one rejects null and
 * one allows it.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SuggestedProxyRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuggestedProxyRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_name",
        "rule_name", "rule_type", "rule_icon_path", "organization")

    /**
     * Used for group_name, rule_name and rule_type; any of them read as JSON null throws at once,
     * naming both the property and the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "groupName")

    /**
     * Used for rule_icon_path and organization, which may be null or absent and then stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ruleIconPath")

    override fun toString(): String = "GeneratedJsonAdapter(${"SuggestedProxyRule"})"

    override fun fromJson(reader: JsonReader): SuggestedProxyRule {
        var groupName: String? = null
        var ruleName: String? = null
        var ruleType: String? = null
        var ruleIconPath: String? = null
        var organization: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indices follow the order of the names in options, so adding a key means
            // adding it there at the matching index.
            when (reader.selectName(options)) {
                0 -> groupName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("groupName", "group_name", reader)
                1 -> ruleName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ruleName", "rule_name", reader)
                2 -> ruleType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ruleType", "rule_type", reader)
                3 -> ruleIconPath = nullableStringAdapter.fromJson(reader)
                4 -> organization = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"group_name":"a","rule_name":"b"} throws missingProperty for ruleType, because
        // no rule_type key was read; the optional fields need no check.
        return SuggestedProxyRule(
            groupName = groupName ?: throw Util.missingProperty("groupName",
                "group_name", reader),
            ruleName = ruleName ?: throw Util.missingProperty("ruleName", "rule_name",
                reader),
            ruleType = ruleType ?: throw Util.missingProperty("ruleType", "rule_type",
                reader),
            ruleIconPath = ruleIconPath,
            organization = organization,
        )
    }

    /**
     * Throws on a null value rather than writing JSON null; a caller that needs null output wraps
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SuggestedProxyRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_name")
        stringAdapter.toJson(writer, value_.groupName)
        writer.name("rule_name")
        stringAdapter.toJson(writer, value_.ruleName)
        writer.name("rule_type")
        stringAdapter.toJson(writer, value_.ruleType)
        writer.name("rule_icon_path")
        nullableStringAdapter.toJson(writer, value_.ruleIconPath)
        writer.name("organization")
        nullableStringAdapter.toJson(writer, value_.organization)
        writer.endObject()
    }
}
